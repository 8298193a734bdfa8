/*
 * Supplies TrackDetailRenderer instances by taking a TrackItemRenderer, Android Resources and an
 * EventBus from their providers and passing them to the module's trackDetailRenderer method on
 * each get(). The renderer's constructor needs a genre-and-tags formatter and a counters renderer
 * that are not among these inputs, so those are obtained inside the module.
 */
package com.soundcloud.creators.tracks;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.res.Resources;

import com.soundcloud.rx.eventbus.EventBus;

public final class TrackDetailModule_TrackDetailRendererFactory
    implements Factory<TrackDetailRenderer> {
  private final TrackDetailModule module;

  private final Provider<TrackItemRenderer> trackItemRendererProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<EventBus> eventBusProvider;

  public TrackDetailModule_TrackDetailRendererFactory(
      TrackDetailModule module,
      Provider<TrackItemRenderer> trackItemRendererProvider,
      Provider<Resources> resourcesProvider,
      Provider<EventBus> eventBusProvider) {
    // These checks run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert trackItemRendererProvider != null;
    this.trackItemRendererProvider = trackItemRendererProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public TrackDetailRenderer get() {
    // Each call queries the three providers again; with unscoped providers this means a separate
    // renderer for every injection.
    TrackDetailRenderer provided =
        module.trackDetailRenderer(
            trackItemRendererProvider.get(), resourcesProvider.get(), eventBusProvider.get());
    // A null from the module becomes an immediate NullPointerException.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<TrackDetailRenderer> create(
      TrackDetailModule module,
      Provider<TrackItemRenderer> trackItemRendererProvider,
      Provider<Resources> resourcesProvider,
      Provider<EventBus> eventBusProvider) {
    return new TrackDetailModule_TrackDetailRendererFactory(
        module, trackItemRendererProvider, resourcesProvider, eventBusProvider);
  }
}
