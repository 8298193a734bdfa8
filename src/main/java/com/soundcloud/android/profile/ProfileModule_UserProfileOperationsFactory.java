/*
 * Dagger factory that assembles UserProfileOperations. Each get draws a backend, an endpoint and a
 * converter from the three providers and passes them to ProfileModule.userProfileOperations.
 * Because every provider is asked on each call, the dependencies are whatever those providers
 * return, new or shared. A null result is reported as a NullPointerException.
 */
package com.soundcloud.android.profile;

import com.soundcloud.api.Backend;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileModule_UserProfileOperationsFactory implements Factory<UserProfileOperations> {
    private final ProfileModule module;
    private final Provider<Backend<ApiUserProfile>> backendProvider;
    private final Provider<UserProfileEndpoint> endpointProvider;
    private final Provider<ApiUserProfileConverter> converterProvider;

    public ProfileModule_UserProfileOperationsFactory(ProfileModule module,
                                                      Provider<Backend<ApiUserProfile>> backendProvider,
                                                      Provider<UserProfileEndpoint> endpointProvider,
                                                      Provider<ApiUserProfileConverter> converterProvider) {
        // These asserts run only when assertions are enabled. If a provider later returns null,
        // the UserProfileOperations constructor rejects it through checkNotNull instead.
        assert module != null;
        this.module = module;
        assert backendProvider != null;
        this.backendProvider = backendProvider;
        assert endpointProvider != null;
        this.endpointProvider = endpointProvider;
        assert converterProvider != null;
        this.converterProvider = converterProvider;
    }

    @Override
    public UserProfileOperations get() {
        // Provider order matches the constructor's parameter order: backend, endpoint, converter.
        // An exception from any provider propagates out of get unchanged.
        UserProfileOperations provided = module.userProfileOperations(
                backendProvider.get(),
                endpointProvider.get(),
                converterProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<UserProfileOperations> create(ProfileModule module,
                                                        Provider<Backend<ApiUserProfile>> backendProvider,
                                                        Provider<UserProfileEndpoint> endpointProvider,
                                                        Provider<ApiUserProfileConverter> converterProvider) {
        return new ProfileModule_UserProfileOperationsFactory(module, backendProvider, endpointProvider, converterProvider);
    }
}
