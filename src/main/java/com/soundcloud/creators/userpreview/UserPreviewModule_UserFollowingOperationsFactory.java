/*
 * Builds a UserFollowingOperations for dependency injection by calling
 * UserPreviewModule.userFollowingOperations with values from four providers: HTTP client, HTTP
 * error interceptor, base URL and user session. The constructor, or the static create shorthand,
 * stores the module and the providers. Each get() then asks every provider for a value and calls
 * the module method again, because nothing is cached here.
 */
package com.soundcloud.creators.userpreview;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.soundcloud.android.account.UserSessionProvider;
import com.soundcloud.api.HttpErrorInterceptor;
import com.soundcloud.creators.user.UserFollowingOperations;
import com.soundcloud.http.BaseUrl;
import com.soundcloud.http.HttpClient;

public final class UserPreviewModule_UserFollowingOperationsFactory
    implements Factory<UserFollowingOperations> {
  private final UserPreviewModule module;
  private final Provider<HttpClient> httpClientProvider;
  private final Provider<HttpErrorInterceptor> httpErrorInterceptorProvider;
  private final Provider<BaseUrl> baseUrlProvider;
  private final Provider<UserSessionProvider> sessionProvider;

  public UserPreviewModule_UserFollowingOperationsFactory(
      UserPreviewModule module,
      Provider<HttpClient> httpClientProvider,
      Provider<HttpErrorInterceptor> httpErrorInterceptorProvider,
      Provider<BaseUrl> baseUrlProvider,
      Provider<UserSessionProvider> sessionProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored as is and surfaces as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
    assert httpErrorInterceptorProvider != null;
    this.httpErrorInterceptorProvider = httpErrorInterceptorProvider;
    assert baseUrlProvider != null;
    this.baseUrlProvider = baseUrlProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public UserFollowingOperations get() {
    UserFollowingOperations operations =
        module.userFollowingOperations(
            httpClientProvider.get(),
            httpErrorInterceptorProvider.get(),
            baseUrlProvider.get(),
            sessionProvider.get());
    // A null from the module method is rejected here with a NullPointerException, so consumers
    // never receive null.
    if (operations == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return operations;
  }

  public static Factory<UserFollowingOperations> create(
      UserPreviewModule module,
      Provider<HttpClient> httpClientProvider,
      Provider<HttpErrorInterceptor> httpErrorInterceptorProvider,
      Provider<BaseUrl> baseUrlProvider,
      Provider<UserSessionProvider> sessionProvider) {
    return new UserPreviewModule_UserFollowingOperationsFactory(
        module,
        httpClientProvider,
        httpErrorInterceptorProvider,
        baseUrlProvider,
        sessionProvider);
  }
}
