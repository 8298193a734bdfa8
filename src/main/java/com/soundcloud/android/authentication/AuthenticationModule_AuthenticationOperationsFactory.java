/*
 * Builds AuthenticationOperations by fetching its five dependencies from their providers and
 * passing them to AuthenticationModule.authenticationOperations, then refusing a null result. Each
 * get asks every provider again and calls the module method again, so a new
 * AuthenticationOperations may come back per call unless the module method or the binding reuses
 * one.
 */
package com.soundcloud.android.authentication;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.soundcloud.android.profile.UserProfileOperations;
import com.soundcloud.api.Backend;

public final class AuthenticationModule_AuthenticationOperationsFactory implements Factory<AuthenticationOperations> {
    private final AuthenticationModule module;
    /**
     * Holds providers rather than instances, so each dependency is resolved afresh whenever get
     * runs.
     */
    private final Provider<Backend<ApiAuthentication>> authenticationBackendProvider;
    private final Provider<EmailRequestFactory> emailRequestFactoryProvider;
    private final Provider<ThirdPartyTokenRequestFactory> thirdPartyRequestFactoryProvider;
    private final Provider<ApiAuthenticationConverter> apiAuthenticationConverterProvider;
    private final Provider<UserProfileOperations> userProfileOperationsProvider;

    /**
     * Asserts guard against null providers only when assertions are enabled; otherwise a null
     * provider fails with a NullPointerException on the first get.
     */
    public AuthenticationModule_AuthenticationOperationsFactory(AuthenticationModule module,
                                                                Provider<Backend<ApiAuthentication>> authenticationBackendProvider,
                                                                Provider<EmailRequestFactory> emailRequestFactoryProvider,
                                                                Provider<ThirdPartyTokenRequestFactory> thirdPartyRequestFactoryProvider,
                                                                Provider<ApiAuthenticationConverter> apiAuthenticationConverterProvider,
                                                                Provider<UserProfileOperations> userProfileOperationsProvider) {
        assert module != null;
        this.module = module;
        assert authenticationBackendProvider != null;
        this.authenticationBackendProvider = authenticationBackendProvider;
        assert emailRequestFactoryProvider != null;
        this.emailRequestFactoryProvider = emailRequestFactoryProvider;
        assert thirdPartyRequestFactoryProvider != null;
        this.thirdPartyRequestFactoryProvider = thirdPartyRequestFactoryProvider;
        assert apiAuthenticationConverterProvider != null;
        this.apiAuthenticationConverterProvider = apiAuthenticationConverterProvider;
        assert userProfileOperationsProvider != null;
        this.userProfileOperationsProvider = userProfileOperationsProvider;
    }

    @Override
    public AuthenticationOperations get() {
        // Arguments are evaluated left to right, so the backend provider is called first and the
        // profile operations provider last; if one throws, the later providers and the module
        // method are not reached.
        AuthenticationOperations provided = module.authenticationOperations(
                authenticationBackendProvider.get(),
                emailRequestFactoryProvider.get(),
                thirdPartyRequestFactoryProvider.get(),
                apiAuthenticationConverterProvider.get(),
                userProfileOperationsProvider.get());
        // The module method is not marked @Nullable, so a null is reported here with a
        // NullPointerException rather than handed to whatever injects AuthenticationOperations.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    /**
     * Takes the same six arguments in the same order as the constructor and returns the result as
     * a plain Factory.
     */
    public static Factory<AuthenticationOperations> create(AuthenticationModule module,
                                                           Provider<Backend<ApiAuthentication>> authenticationBackendProvider,
                                                           Provider<EmailRequestFactory> emailRequestFactoryProvider,
                                                           Provider<ThirdPartyTokenRequestFactory> thirdPartyRequestFactoryProvider,
                                                           Provider<ApiAuthenticationConverter> apiAuthenticationConverterProvider,
                                                           Provider<UserProfileOperations> userProfileOperationsProvider) {
        return new AuthenticationModule_AuthenticationOperationsFactory(module, authenticationBackendProvider, emailRequestFactoryProvider, thirdPartyRequestFactoryProvider, apiAuthenticationConverterProvider, userProfileOperationsProvider);
    }
}
