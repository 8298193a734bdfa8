/*
 * Supplies the Backend that executes authentication requests and yields ApiAuthentication values,
 * by handing an HTTP client, JSON parser and HttpErrorInterceptor from their providers to
 * AuthenticationModule.authenticationBackend. Every get calls all three providers and the module
 * method again.
 */
package com.soundcloud.android.authentication;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.soundcloud.api.Backend;
import com.soundcloud.api.HttpErrorInterceptor;
import com.soundcloud.http.HttpClient;
import com.soundcloud.json.JsonParser;

public final class AuthenticationModule_AuthenticationBackendFactory implements Factory<Backend<ApiAuthentication>> {
    private final AuthenticationModule module;
    private final Provider<HttpClient> clientProvider;
    private final Provider<JsonParser> jsonParserProvider;
    private final Provider<HttpErrorInterceptor> httpErrorInterceptorProvider;

    public AuthenticationModule_AuthenticationBackendFactory(AuthenticationModule module,
                                                             Provider<HttpClient> clientProvider,
                                                             Provider<JsonParser> jsonParserProvider,
                                                             Provider<HttpErrorInterceptor> httpErrorInterceptorProvider) {
        // These asserts check only when assertions are enabled; otherwise a null provider fails on
        // the first get.
        assert module != null;
        this.module = module;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
        assert jsonParserProvider != null;
        this.jsonParserProvider = jsonParserProvider;
        assert httpErrorInterceptorProvider != null;
        this.httpErrorInterceptorProvider = httpErrorInterceptorProvider;
    }

    @Override
    public Backend<ApiAuthentication> get() {
        // Arguments are evaluated left to right: client, then parser, then interceptor; a provider
        // that throws stops the later calls.
        Backend<ApiAuthentication> provided = module.authenticationBackend(
                clientProvider.get(),
                jsonParserProvider.get(),
                httpErrorInterceptorProvider.get());
        // The module method is not marked @Nullable, so a null result becomes an immediate
        // NullPointerException here rather than reaching code that uses the backend.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<Backend<ApiAuthentication>> create(AuthenticationModule module,
                                                             Provider<HttpClient> clientProvider,
                                                             Provider<JsonParser> jsonParserProvider,
                                                             Provider<HttpErrorInterceptor> httpErrorInterceptorProvider) {
        return new AuthenticationModule_AuthenticationBackendFactory(module, clientProvider, jsonParserProvider, httpErrorInterceptorProvider);
    }
}
