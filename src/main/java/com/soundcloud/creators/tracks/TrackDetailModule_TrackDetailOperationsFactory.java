/*
 * Supplies TrackDetailOperations to the dependency graph. It holds a TrackDetailModule and five
 * providers, and on each get() it pulls one value from every provider and hands them to the
 * module's trackDetailOperations method. The module decides how the HTTP client, JSON parser,
 * error interceptor, base URL and session source are combined. This class only gathers the inputs
 * and guards the result against null, and it keeps no state beyond these references.
 */
package com.soundcloud.creators.tracks;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.soundcloud.android.account.UserSessionProvider;
import com.soundcloud.api.HttpErrorInterceptor;
import com.soundcloud.http.BaseUrl;
import com.soundcloud.http.HttpClient;
import com.soundcloud.json.JsonParser;

public final class TrackDetailModule_TrackDetailOperationsFactory
    implements Factory<TrackDetailOperations> {
  private final TrackDetailModule module;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<JsonParser> jsonParserProvider;

  private final Provider<HttpErrorInterceptor> httpErrorInterceptorProvider;

  private final Provider<BaseUrl> baseUrlProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  public TrackDetailModule_TrackDetailOperationsFactory(
      TrackDetailModule module,
      Provider<HttpClient> httpClientProvider,
      Provider<JsonParser> jsonParserProvider,
      Provider<HttpErrorInterceptor> httpErrorInterceptorProvider,
      Provider<BaseUrl> baseUrlProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    // Each assert is checked only when the JVM runs with assertions enabled; otherwise a null
    // argument is stored silently and surfaces later as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
    assert jsonParserProvider != null;
    this.jsonParserProvider = jsonParserProvider;
    assert httpErrorInterceptorProvider != null;
    this.httpErrorInterceptorProvider = httpErrorInterceptorProvider;
    assert baseUrlProvider != null;
    this.baseUrlProvider = baseUrlProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public TrackDetailOperations get() {
    // Every call asks all five providers again, so whether the operations share collaborators with
    // other objects depends on how those providers are scoped, not on this class.
    TrackDetailOperations provided =
        module.trackDetailOperations(
            httpClientProvider.get(),
            jsonParserProvider.get(),
            httpErrorInterceptorProvider.get(),
            baseUrlProvider.get(),
            userSessionProvider.get());
    // A null from the module becomes an immediate NullPointerException here instead of being
    // passed on to whoever injected the operations.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<TrackDetailOperations> create(
      TrackDetailModule module,
      Provider<HttpClient> httpClientProvider,
      Provider<JsonParser> jsonParserProvider,
      Provider<HttpErrorInterceptor> httpErrorInterceptorProvider,
      Provider<BaseUrl> baseUrlProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    // Equivalent to calling the constructor, but returned under the Factory interface type.
    return new TrackDetailModule_TrackDetailOperationsFactory(
        module,
        httpClientProvider,
        jsonParserProvider,
        httpErrorInterceptorProvider,
        baseUrlProvider,
        userSessionProvider);
  }
}
