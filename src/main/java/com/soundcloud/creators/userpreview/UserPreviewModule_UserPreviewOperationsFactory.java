/*
 * Builds a UserPreviewOperations for dependency injection from five providers: HTTP client, HTTP
 * error interceptor, JSON parser, base URL and user session, all handed to
 * UserPreviewModule.userPreviewOperations. Unlike the following-operations factory, it also takes
 * a JsonParser. The constructor stores everything, and get() resolves every provider and calls the
 * module on each invocation, with no caching. create() is a static alias for the constructor.
 */
package com.soundcloud.creators.userpreview;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.soundcloud.android.account.UserSessionProvider;
import com.soundcloud.api.HttpErrorInterceptor;
import com.soundcloud.creators.user.UserPreviewOperations;
import com.soundcloud.http.BaseUrl;
import com.soundcloud.http.HttpClient;
import com.soundcloud.json.JsonParser;

public final class UserPreviewModule_UserPreviewOperationsFactory
    implements Factory<UserPreviewOperations> {
  private final UserPreviewModule module;
  private final Provider<HttpClient> httpClientProvider;
  private final Provider<HttpErrorInterceptor> httpErrorInterceptorProvider;
  private final Provider<JsonParser> jsonParserProvider;
  private final Provider<BaseUrl> baseUrlProvider;
  private final Provider<UserSessionProvider> sessionProvider;

  public UserPreviewModule_UserPreviewOperationsFactory(
      UserPreviewModule module,
      Provider<HttpClient> httpClientProvider,
      Provider<HttpErrorInterceptor> httpErrorInterceptorProvider,
      Provider<JsonParser> jsonParserProvider,
      Provider<BaseUrl> baseUrlProvider,
      Provider<UserSessionProvider> sessionProvider) {
    // With assertions disabled these lines only assign, so a null provider is caught no earlier
    // than the first get().
    assert module != null;
    this.module = module;
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
    assert httpErrorInterceptorProvider != null;
    this.httpErrorInterceptorProvider = httpErrorInterceptorProvider;
    assert jsonParserProvider != null;
    this.jsonParserProvider = jsonParserProvider;
    assert baseUrlProvider != null;
    this.baseUrlProvider = baseUrlProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public UserPreviewOperations get() {
    // All five providers are resolved on every get(), in the order the module method lists its
    // parameters.
    UserPreviewOperations operations =
        module.userPreviewOperations(
            httpClientProvider.get(),
            httpErrorInterceptorProvider.get(),
            jsonParserProvider.get(),
            baseUrlProvider.get(),
            sessionProvider.get());
    // The null guard turns a module method that returned null into an immediate
    // NullPointerException instead of passing null on to whoever injects it.
    if (operations == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return operations;
  }

  /**
   * Static entry point, equivalent to calling the constructor with the same arguments.
   */
  public static Factory<UserPreviewOperations> create(
      UserPreviewModule module,
      Provider<HttpClient> httpClientProvider,
      Provider<HttpErrorInterceptor> httpErrorInterceptorProvider,
      Provider<JsonParser> jsonParserProvider,
      Provider<BaseUrl> baseUrlProvider,
      Provider<UserSessionProvider> sessionProvider) {
    return new UserPreviewModule_UserPreviewOperationsFactory(
        module,
        httpClientProvider,
        httpErrorInterceptorProvider,
        jsonParserProvider,
        baseUrlProvider,
        sessionProvider);
  }
}
