/*
 * Supplies a DurationFormatter by calling TrackDataModule.durationFormatter on every get and
 * rejecting a null result. Because the module is called again on each get, instances are shared
 * only if the caller caches them.
 */
package com.soundcloud.creators.tracks;

import dagger.internal.Factory;

import com.soundcloud.time.DurationFormatter;

public final class TrackDataModule_DurationFormatterFactory implements Factory<DurationFormatter> {
  private final TrackDataModule module;

  public TrackDataModule_DurationFormatterFactory(TrackDataModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DurationFormatter get() {
    DurationFormatter result = module.durationFormatter();
    // A module method that returns null fails here, at injection time, rather than later where the
    // formatter is used.
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<DurationFormatter> create(TrackDataModule module) {
    return new TrackDataModule_DurationFormatterFactory(module);
  }
}
