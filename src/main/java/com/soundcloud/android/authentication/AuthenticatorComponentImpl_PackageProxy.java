package com.soundcloud.android.authentication;

import com.soundcloud.api.Backend;

import javax.inject.Provider;

/**
 * Public slots for providers of this package's package-private sign-in types.
 */
public final class AuthenticatorComponentImpl_PackageProxy {
    public Provider<Backend<ApiAuthentication>> authenticationBackendProvider;

    public Provider<EmailRequestFactory> emailRequestFactoryProvider;

    public Provider<ThirdPartyTokenRequestFactory> thirdPartyTokenRequestFactoryProvider;
}
