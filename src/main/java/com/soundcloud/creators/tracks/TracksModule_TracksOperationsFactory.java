/*
 * Produces TracksOperations by delegating to TracksModule.tracksOperations. Each get() takes a
 * client, a JSON parser, an error interceptor, a base URL and a session provider from the stored
 * providers, in that order, and passes them to the module method. The module and the five
 * providers are set once at construction; create is a static shorthand for the constructor.
 */
package com.soundcloud.creators.tracks;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.soundcloud.android.account.UserSessionProvider;
import com.soundcloud.api.HttpErrorInterceptor;
import com.soundcloud.http.BaseUrl;
import com.soundcloud.http.HttpClient;
import com.soundcloud.json.JsonParser;

public final class TracksModule_TracksOperationsFactory implements Factory<TracksOperations> {
  private final TracksModule module;
  private final Provider<HttpClient> httpClientProvider;
  private final Provider<JsonParser> jsonParserProvider;
  private final Provider<HttpErrorInterceptor> httpErrorInterceptorProvider;
  private final Provider<BaseUrl> baseUrlProvider;
  /**
   * Unlike the other fields, this one is a Provider of the UserSessionProvider type, so get()
   * yields the session provider itself.
   */
  private final Provider<UserSessionProvider> userSessionProvider;

  public TracksModule_TracksOperationsFactory(
          TracksModule module, 
          Provider<HttpClient> httpClientProvider, 
          Provider<JsonParser> jsonParserProvider, 
          Provider<HttpErrorInterceptor> httpErrorInterceptorProvider, 
          Provider<BaseUrl> baseUrlProvider, 
          Provider<UserSessionProvider> userSessionProvider) {  
    // These checks run only when Java assertions are enabled.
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
  public TracksOperations get() {  
    // Each call builds a new TracksOperations, so the module's cache check and request setup
    // repeat on every get().
    TracksOperations provided = module.tracksOperations(httpClientProvider.get(), jsonParserProvider.get(), httpErrorInterceptorProvider.get(), baseUrlProvider.get(), userSessionProvider.get());
    // Rejects a null result so dependents never receive null from this factory.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<TracksOperations> create(
          TracksModule module, 
          Provider<HttpClient> httpClientProvider, 
          Provider<JsonParser> jsonParserProvider, 
          Provider<HttpErrorInterceptor> httpErrorInterceptorProvider, 
          Provider<BaseUrl> baseUrlProvider, 
          Provider<UserSessionProvider> userSessionProvider) {  
    return new TracksModule_TracksOperationsFactory(module, httpClientProvider, jsonParserProvider, httpErrorInterceptorProvider, baseUrlProvider, userSessionProvider);
  }
}
