/*
 * Supplies ActivityFeedOperations by resolving its five dependencies from their providers on every
 * get. It passes them, in parameter order, to ActivityFeedModule.activityFeedOperations. Nothing
 * is cached here, so each get builds a new operations object and runs the module's cache check
 * again. A null from the module becomes a NullPointerException instead of being handed out.
 */
package com.soundcloud.creators.activityfeed;

import dagger.internal.Factory;

import com.soundcloud.android.account.UserSessionProvider;
import com.soundcloud.api.HttpErrorInterceptor;
import com.soundcloud.http.BaseUrl;
import com.soundcloud.http.HttpClient;

public final class ActivityFeedModule_ActivityFeedOperationsFactory implements Factory<ActivityFeedOperations> {
  private final ActivityFeedModule module;
  private final javax.inject.Provider<UserSessionProvider> userSessionProvider;
  private final javax.inject.Provider<BaseUrl> baseUrlProvider;
  private final javax.inject.Provider<HttpClient> httpClientProvider;
  private final javax.inject.Provider<HttpErrorInterceptor> httpErrorInterceptorProvider;
  private final javax.inject.Provider<ApiActivityFeedConverter> itemFactoryProvider;

  public ActivityFeedModule_ActivityFeedOperationsFactory(ActivityFeedModule module,
      javax.inject.Provider<UserSessionProvider> userSessionProvider,
      javax.inject.Provider<BaseUrl> baseUrlProvider,
      javax.inject.Provider<HttpClient> httpClientProvider,
      javax.inject.Provider<HttpErrorInterceptor> httpErrorInterceptorProvider,
      javax.inject.Provider<ApiActivityFeedConverter> itemFactoryProvider) {
    // These asserts are checked only when assertions are enabled. Without them, a null provider
    // shows up as a NullPointerException when get calls it.
    assert module != null;
    this.module = module;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert baseUrlProvider != null;
    this.baseUrlProvider = baseUrlProvider;
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
    assert httpErrorInterceptorProvider != null;
    this.httpErrorInterceptorProvider = httpErrorInterceptorProvider;
    assert itemFactoryProvider != null;
    this.itemFactoryProvider = itemFactoryProvider;
  }

  @Override
  public ActivityFeedOperations get() {
    // Providers are queried in argument order. A failing provider, or an HttpClient without a
    // cache, stops construction with that exception.
    ActivityFeedOperations provided = module.activityFeedOperations(userSessionProvider.get(), baseUrlProvider.get(), httpClientProvider.get(), httpErrorInterceptorProvider.get(), itemFactoryProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ActivityFeedOperations> create(ActivityFeedModule module,
      javax.inject.Provider<UserSessionProvider> userSessionProvider,
      javax.inject.Provider<BaseUrl> baseUrlProvider,
      javax.inject.Provider<HttpClient> httpClientProvider,
      javax.inject.Provider<HttpErrorInterceptor> httpErrorInterceptorProvider,
      javax.inject.Provider<ApiActivityFeedConverter> itemFactoryProvider) {
    // Does the same as the constructor, but lets callers get the factory typed as Factory.
    return new ActivityFeedModule_ActivityFeedOperationsFactory(module, userSessionProvider, baseUrlProvider, httpClientProvider, httpErrorInterceptorProvider, itemFactoryProvider);
  }
}
