/*
 * Supplies a UserAvatarLoader to the injector. Each get() reads a UserSessionProvider from its
 * provider, hands it to ImageLoaderModule.userAvatarLoader and returns what comes back. No loader
 * is kept between calls.
 */
package com.soundcloud.creators;

import com.soundcloud.android.account.UserSessionProvider;
import com.soundcloud.creators.user.UserAvatarLoader;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImageLoaderModule_UserAvatarLoaderFactory implements Factory<UserAvatarLoader> {
  private final ImageLoaderModule module;
  private final Provider<UserSessionProvider> sessionProviderProvider;

  public ImageLoaderModule_UserAvatarLoaderFactory(ImageLoaderModule module, Provider<UserSessionProvider> sessionProviderProvider) {
    // These are asserts, checked only with -ea. Otherwise a null slips through until get().
    assert module != null;
    this.module = module;
    assert sessionProviderProvider != null;
    this.sessionProviderProvider = sessionProviderProvider;
  }

  @Override
  public UserAvatarLoader get() {
    // The session provider is read at call time, on every get().
    UserAvatarLoader provided = module.userAvatarLoader(sessionProviderProvider.get());
    // A null from the module is refused here with an exception.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UserAvatarLoader> create(ImageLoaderModule module, Provider<UserSessionProvider> sessionProviderProvider) {
    return new ImageLoaderModule_UserAvatarLoaderFactory(module, sessionProviderProvider);
  }
}
