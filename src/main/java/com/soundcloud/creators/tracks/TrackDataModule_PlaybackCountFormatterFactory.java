/*
 * Supplies a PlaybackCountFormatter by asking TrackDataModule for a new one on each get and
 * refusing a null result. Any caching is left to the caller.
 */
package com.soundcloud.creators.tracks;

import dagger.internal.Factory;

public final class TrackDataModule_PlaybackCountFormatterFactory implements Factory<PlaybackCountFormatter> {
  private final TrackDataModule module;

  public TrackDataModule_PlaybackCountFormatterFactory(TrackDataModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PlaybackCountFormatter get() {
    PlaybackCountFormatter result = module.playbackCountFormatter();
    // A null from the module turns into a NullPointerException here instead of surfacing wherever
    // counts are formatted.
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<PlaybackCountFormatter> create(TrackDataModule module) {
    return new TrackDataModule_PlaybackCountFormatterFactory(module);
  }
}
