/*
 * Supplies the signed-in HttpClient by passing the current UserSessionProvider and the Application
 * to SignedInModule.httpClient on every get(). That method builds a new client each call, with its
 * cache in the directory made for the session's urn. If the directory cannot be made it throws
 * IllegalStateException, which passes straight out of get().
 */
package com.soundcloud.creators;

import android.app.Application;

import com.soundcloud.android.account.UserSessionProvider;
import com.soundcloud.http.HttpClient;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SignedInModule_HttpClientFactory implements Factory<HttpClient> {
  private final SignedInModule module;
  private final Provider<UserSessionProvider> sessionProviderProvider;
  private final Provider<Application> applicationProvider;

  public SignedInModule_HttpClientFactory(SignedInModule module, Provider<UserSessionProvider> sessionProviderProvider, Provider<Application> applicationProvider) {
    // These are asserts, active only with -ea.
    assert module != null;
    this.module = module;
    assert sessionProviderProvider != null;
    this.sessionProviderProvider = sessionProviderProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HttpClient get() {
    // The session is read at this moment, so the cache directory follows whichever user is signed
    // in when get() runs.
    HttpClient provided = module.httpClient(sessionProviderProvider.get(), applicationProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<HttpClient> create(SignedInModule module, Provider<UserSessionProvider> sessionProviderProvider, Provider<Application> applicationProvider) {
    return new SignedInModule_HttpClientFactory(module, sessionProviderProvider, applicationProvider);
  }
}
