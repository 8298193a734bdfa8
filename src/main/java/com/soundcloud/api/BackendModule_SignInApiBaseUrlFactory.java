/*
 * Supplies the sign-in API BaseUrl by calling BackendModule.signInApiBaseUrl on every get.
 */
package com.soundcloud.api;

import dagger.internal.Factory;

import com.soundcloud.http.BaseUrl;

public final class BackendModule_SignInApiBaseUrlFactory implements Factory<BaseUrl> {
  private final BackendModule module;

  public BackendModule_SignInApiBaseUrlFactory(BackendModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseUrl get() {
    BaseUrl result = module.signInApiBaseUrl();
    // A null result fails here at once with a NullPointerException instead of being injected into
    // the class that asked for the URL.
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<BaseUrl> create(BackendModule module) {
    return new BackendModule_SignInApiBaseUrlFactory(module);
  }
}
