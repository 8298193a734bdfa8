/*
 * Supplies the HttpClient from AuthenticationModule.httpClient, built from Android Resources
 * fetched through a provider on every get; a null client becomes a NullPointerException.
 */
package com.soundcloud.android.authentication;

import dagger.internal.Factory;

import android.content.res.Resources;

import javax.inject.Provider;

import com.soundcloud.http.HttpClient;

public final class AuthenticationModule_HttpClientFactory implements Factory<HttpClient> {
    private final AuthenticationModule module;
    private final Provider<Resources> resourcesProvider;

    public AuthenticationModule_HttpClientFactory(AuthenticationModule module,
                                                  Provider<Resources> resourcesProvider) {
        // Assertion checks run only when assertions are enabled; a null provider otherwise fails
        // on first use.
        assert module != null;
        this.module = module;
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public HttpClient get() {
        // Resources are fetched anew on each call and passed straight to the module.
        HttpClient provided = module.httpClient(resourcesProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<HttpClient> create(AuthenticationModule module,
                                             Provider<Resources> resourcesProvider) {
        return new AuthenticationModule_HttpClientFactory(module, resourcesProvider);
    }
}
