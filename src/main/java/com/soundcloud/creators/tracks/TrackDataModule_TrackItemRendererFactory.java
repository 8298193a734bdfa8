/*
 * Builds a TrackItemRenderer. On each get it pulls a DurationFormatter, a PlaybackCountFormatter
 * and a TrackThumbnailLoader from their providers and hands them to
 * TrackDataModule.trackItemRenderer. Whether those dependencies are new or shared on each call
 * depends on how each provider behaves, because this factory keeps no instances itself.
 */
package com.soundcloud.creators.tracks;

import dagger.internal.Factory;

import com.soundcloud.time.DurationFormatter;

public final class TrackDataModule_TrackItemRendererFactory implements Factory<TrackItemRenderer> {
  private final TrackDataModule module;
  private final javax.inject.Provider<DurationFormatter> durationFormatterProvider;
  private final javax.inject.Provider<PlaybackCountFormatter> playbackCountFormatterProvider;
  private final javax.inject.Provider<TrackThumbnailLoader> thumbnailLoaderProvider;

  public TrackDataModule_TrackItemRendererFactory(TrackDataModule module,
      javax.inject.Provider<DurationFormatter> durationFormatterProvider,
      javax.inject.Provider<PlaybackCountFormatter> playbackCountFormatterProvider,
      javax.inject.Provider<TrackThumbnailLoader> thumbnailLoaderProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null argument shows
    // up as a NullPointerException on the first get.
    assert module != null;
    this.module = module;
    assert durationFormatterProvider != null;
    this.durationFormatterProvider = durationFormatterProvider;
    assert playbackCountFormatterProvider != null;
    this.playbackCountFormatterProvider = playbackCountFormatterProvider;
    assert thumbnailLoaderProvider != null;
    this.thumbnailLoaderProvider = thumbnailLoaderProvider;
  }

  @Override
  public TrackItemRenderer get() {
    // The provider results must be passed in the same order as the module method's parameters:
    // duration formatter, then count formatter, then thumbnail loader.
    TrackItemRenderer result =
        module.trackItemRenderer(
            durationFormatterProvider.get(),
            playbackCountFormatterProvider.get(),
            thumbnailLoaderProvider.get());
    // A null renderer from the module is rejected with an explicit message.
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  /**
   * Static shortcut for the constructor, taking the same module and providers.
   */
  public static Factory<TrackItemRenderer> create(
      TrackDataModule module,
      javax.inject.Provider<DurationFormatter> durationFormatterProvider,
      javax.inject.Provider<PlaybackCountFormatter> playbackCountFormatterProvider,
      javax.inject.Provider<TrackThumbnailLoader> thumbnailLoaderProvider) {
    return new TrackDataModule_TrackItemRendererFactory(module, durationFormatterProvider, playbackCountFormatterProvider, thumbnailLoaderProvider);
  }
}
