/*
 * Builds a new TracksCellRenderer on each get() call, wrapping the TrackItemRenderer the stored
 * provider returns at that moment; create is a static shorthand for the constructor.
 */
package com.soundcloud.creators.tracks;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TracksCellRenderer_Factory implements Factory<TracksCellRenderer> {
  private final Provider<TrackItemRenderer> trackItemRendererProvider;

  public TracksCellRenderer_Factory(Provider<TrackItemRenderer> trackItemRendererProvider) {  
    // Checked only when assertions are enabled.
    assert trackItemRendererProvider != null;
    this.trackItemRendererProvider = trackItemRendererProvider;
  }

  @Override
  public TracksCellRenderer get() {  
    return new TracksCellRenderer(trackItemRendererProvider.get());
  }

  public static Factory<TracksCellRenderer> create(Provider<TrackItemRenderer> trackItemRendererProvider) {  
    return new TracksCellRenderer_Factory(trackItemRendererProvider);
  }
}
