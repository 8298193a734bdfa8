/*
 * Builds a new TrackItemRenderer on each get() call by taking one duration formatter, one playback
 * count formatter and one thumbnail loader from the three stored providers and passing them to the
 * renderer's constructor in that order. The providers are given once, through the constructor or
 * the static create method, and kept for the factory's life.
 */
package com.soundcloud.creators.tracks;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.soundcloud.time.DurationFormatter;

public final class TrackItemRenderer_Factory implements Factory<TrackItemRenderer> {
  private final Provider<DurationFormatter> durationFormatterProvider;
  private final Provider<PlaybackCountFormatter> playbackCountFormatterProvider;
  private final Provider<TrackThumbnailLoader> thumbnailLoaderProvider;

  public TrackItemRenderer_Factory(
          Provider<DurationFormatter> durationFormatterProvider, 
          Provider<PlaybackCountFormatter> playbackCountFormatterProvider, 
          Provider<TrackThumbnailLoader> thumbnailLoaderProvider) {  
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and only fails when get() calls it.
    assert durationFormatterProvider != null;
    this.durationFormatterProvider = durationFormatterProvider;
    assert playbackCountFormatterProvider != null;
    this.playbackCountFormatterProvider = playbackCountFormatterProvider;
    assert thumbnailLoaderProvider != null;
    this.thumbnailLoaderProvider = thumbnailLoaderProvider;
  }

  @Override
  public TrackItemRenderer get() {  
    return new TrackItemRenderer(
        durationFormatterProvider.get(), playbackCountFormatterProvider.get(), thumbnailLoaderProvider.get());
  }

  public static Factory<TrackItemRenderer> create(
          Provider<DurationFormatter> durationFormatterProvider, 
          Provider<PlaybackCountFormatter> playbackCountFormatterProvider, 
          Provider<TrackThumbnailLoader> thumbnailLoaderProvider) {  
    return new TrackItemRenderer_Factory(durationFormatterProvider, playbackCountFormatterProvider, thumbnailLoaderProvider);
  }
}
