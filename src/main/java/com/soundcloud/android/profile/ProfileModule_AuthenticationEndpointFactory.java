/*
 * Dagger factory that, on each get, reads the BaseUrl from its provider and passes it to
 * ProfileModule.authenticationEndpoint. A null result becomes a NullPointerException. create is a
 * static entry point that wraps the constructor.
 */
package com.soundcloud.android.profile;

import com.soundcloud.http.BaseUrl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileModule_AuthenticationEndpointFactory implements Factory<UserProfileEndpoint> {
    private final ProfileModule module;
    private final Provider<BaseUrl> baseUrlProvider;

    public ProfileModule_AuthenticationEndpointFactory(ProfileModule module,
                                                       Provider<BaseUrl> baseUrlProvider) {
        // These asserts check for null only when assertions are enabled; otherwise a null provider
        // fails later, inside get.
        assert module != null;
        this.module = module;
        assert baseUrlProvider != null;
        this.baseUrlProvider = baseUrlProvider;
    }

    @Override
    public UserProfileEndpoint get() {
        // The provider is asked on every call, so the endpoint is built from whatever BaseUrl it
        // gives at that moment.
        UserProfileEndpoint provided = module.authenticationEndpoint(baseUrlProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<UserProfileEndpoint> create(ProfileModule module,
                                                      Provider<BaseUrl> baseUrlProvider) {
        return new ProfileModule_AuthenticationEndpointFactory(module, baseUrlProvider);
    }
}
