/*
 * Supplies StatsOperations by calling StatsModule.statsOperations with four dependencies taken
 * from their providers. A null result is rejected.
 */
package com.soundcloud.creators.stats;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.soundcloud.android.account.UserSessionProvider;
import com.soundcloud.api.HttpErrorInterceptor;
import com.soundcloud.http.BaseUrl;
import com.soundcloud.http.HttpClient;

public final class StatsModule_StatsOperationsFactory implements Factory<StatsOperations> {
  private final StatsModule module;
  private final Provider<HttpClient> httpClientProvider;
  private final Provider<HttpErrorInterceptor> errorInterceptorProvider;
  private final Provider<BaseUrl> baseUrlProvider;
  private final Provider<UserSessionProvider> userSessionProvider;

  /**
   * assert only checks when assertions are enabled. Otherwise a null argument fails later, on the
   * first get().
   */
  public StatsModule_StatsOperationsFactory(StatsModule module,
      Provider<HttpClient> httpClientProvider,
      Provider<HttpErrorInterceptor> errorInterceptorProvider,
      Provider<BaseUrl> baseUrlProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    assert module != null;
    this.module = module;
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
    assert errorInterceptorProvider != null;
    this.errorInterceptorProvider = errorInterceptorProvider;
    assert baseUrlProvider != null;
    this.baseUrlProvider = baseUrlProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public StatsOperations get() {
    // Every get() fetches all four dependencies again and builds new operations, so the cache
    // check in statsOperations runs on each call.
    StatsOperations provided = module.statsOperations(httpClientProvider.get(), errorInterceptorProvider.get(), baseUrlProvider.get(), userSessionProvider.get());
    // Turns a null from the module into an immediate NullPointerException, so callers never
    // receive null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * A static shorthand for the constructor, with the same order and checks.
   */
  public static Factory<StatsOperations> create(StatsModule module,
      Provider<HttpClient> httpClientProvider,
      Provider<HttpErrorInterceptor> errorInterceptorProvider,
      Provider<BaseUrl> baseUrlProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    return new StatsModule_StatsOperationsFactory(module, httpClientProvider, errorInterceptorProvider, baseUrlProvider, userSessionProvider);
  }
}
