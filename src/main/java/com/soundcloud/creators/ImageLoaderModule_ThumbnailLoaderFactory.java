/*
 * Supplies a TrackThumbnailLoader to the injector. Each get() reads a UserSessionProvider from its
 * provider, passes it to ImageLoaderModule.thumbnailLoader and returns the result. This factory
 * keeps no instance of its own, so every get() calls the module again.
 */
package com.soundcloud.creators;

import com.soundcloud.android.account.UserSessionProvider;
import com.soundcloud.creators.tracks.TrackThumbnailLoader;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImageLoaderModule_ThumbnailLoaderFactory implements Factory<TrackThumbnailLoader> {
  private final ImageLoaderModule module;
  private final Provider<UserSessionProvider> sessionProviderProvider;

  public ImageLoaderModule_ThumbnailLoaderFactory(ImageLoaderModule module, Provider<UserSessionProvider> sessionProviderProvider) {
    // These asserts run only with -ea. Without it, a null argument is stored and fails only at the
    // first get().
    assert module != null;
    this.module = module;
    assert sessionProviderProvider != null;
    this.sessionProviderProvider = sessionProviderProvider;
  }

  @Override
  public TrackThumbnailLoader get() {
    // The session provider is fetched when get() runs, not when the factory is built.
    TrackThumbnailLoader provided = module.thumbnailLoader(sessionProviderProvider.get());
    // A null from the module becomes an exception here rather than reaching whoever injects the
    // loader.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<TrackThumbnailLoader> create(ImageLoaderModule module, Provider<UserSessionProvider> sessionProviderProvider) {
    return new ImageLoaderModule_ThumbnailLoaderFactory(module, sessionProviderProvider);
  }
}
