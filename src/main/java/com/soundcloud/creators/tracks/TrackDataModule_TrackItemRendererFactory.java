package com.soundcloud.creators.tracks;

import a.a.a_2;

import com.soundcloud.time.DurationFormatter;

/**
 * Builds a TrackItemRenderer on each get(), calling each of the three providers once per call.
 */
public final class TrackDataModule_TrackItemRendererFactory implements a_2<TrackItemRenderer> {
  private final TrackDataModule module;
  private final c.a.a_2<DurationFormatter> durationFormatterProvider;
  private final c.a.a_2<PlaybackCountFormatter> playbackCountFormatterProvider;
  private final c.a.a_2<TrackThumbnailLoader> thumbnailLoaderProvider;

  public TrackDataModule_TrackItemRendererFactory(TrackDataModule module,
      c.a.a_2<DurationFormatter> durationFormatterProvider,
      c.a.a_2<PlaybackCountFormatter> playbackCountFormatterProvider,
      c.a.a_2<TrackThumbnailLoader> thumbnailLoaderProvider) {
    // These null checks run only when assertions are enabled.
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
    // The argument order must match trackItemRenderer(durationFormatter, playbackCountFormatter,
    // thumbnailLoader).
    TrackItemRenderer result =
        module.trackItemRenderer(
            durationFormatterProvider.get(),
            playbackCountFormatterProvider.get(),
            thumbnailLoaderProvider.get());
    // A null renderer throws here instead of reaching the caller.
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static a_2<TrackItemRenderer> create(
      TrackDataModule module,
      c.a.a_2<DurationFormatter> durationFormatterProvider,
      c.a.a_2<PlaybackCountFormatter> playbackCountFormatterProvider,
      c.a.a_2<TrackThumbnailLoader> thumbnailLoaderProvider) {
    return new TrackDataModule_TrackItemRendererFactory(module, durationFormatterProvider, playbackCountFormatterProvider, thumbnailLoaderProvider);
  }
}
