/*
 * Dagger factory for Backend<ApiUserProfile>. Each get pulls an HttpClient, a JsonParser and an
 * HttpErrorInterceptor from their providers and hands them to ProfileModule.userProfileBackend. A
 * null result is turned into a NullPointerException, so the graph never receives a null backend.
 * The factory stores only the module and the providers and keeps no built backend, so each get
 * calls the module again.
 */
package com.soundcloud.android.profile;

import com.soundcloud.api.Backend;
import com.soundcloud.api.HttpErrorInterceptor;
import com.soundcloud.http.HttpClient;
import com.soundcloud.json.JsonParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileModule_UserProfileBackendFactory implements Factory<Backend<ApiUserProfile>> {
    private final ProfileModule module;
    private final Provider<HttpClient> httpClientProvider;
    private final Provider<JsonParser> jsonParserProvider;
    private final Provider<HttpErrorInterceptor> errorInterceptorProvider;

    public ProfileModule_UserProfileBackendFactory(ProfileModule module,
                                                   Provider<HttpClient> httpClientProvider,
                                                   Provider<JsonParser> jsonParserProvider,
                                                   Provider<HttpErrorInterceptor> errorInterceptorProvider) {
        // These asserts check for null only when assertions are enabled; otherwise a null provider
        // fails at the first get.
        assert module != null;
        this.module = module;
        assert httpClientProvider != null;
        this.httpClientProvider = httpClientProvider;
        assert jsonParserProvider != null;
        this.jsonParserProvider = jsonParserProvider;
        assert errorInterceptorProvider != null;
        this.errorInterceptorProvider = errorInterceptorProvider;
    }

    @Override
    public Backend<ApiUserProfile> get() {
        // The arguments are fetched in parameter order (client, parser, interceptor).
        // userProfileBackend passes them to HttpBackend.create in a different order (client,
        // interceptor, parser), so keep the two signatures aligned when changing either one.
        Backend<ApiUserProfile> provided = module.userProfileBackend(
                httpClientProvider.get(),
                jsonParserProvider.get(),
                errorInterceptorProvider.get());
        // Enforces the non-null contract of a provider method whose result is not marked
        // @Nullable.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<Backend<ApiUserProfile>> create(ProfileModule module,
                                                          Provider<HttpClient> httpClientProvider,
                                                          Provider<JsonParser> jsonParserProvider,
                                                          Provider<HttpErrorInterceptor> errorInterceptorProvider) {
        return new ProfileModule_UserProfileBackendFactory(module, httpClientProvider, jsonParserProvider, errorInterceptorProvider);
    }
}
