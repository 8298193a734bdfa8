/*
 * Hands out the ApiAuthenticationConverter made by AuthenticationModule.authenticationConverter,
 * which takes no arguments, and throws NullPointerException if the module returns null.
 */
package com.soundcloud.android.authentication;

import dagger.internal.Factory;

public final class AuthenticationModule_AuthenticationConverterFactory implements Factory<ApiAuthenticationConverter> {
    private final AuthenticationModule module;

    public AuthenticationModule_AuthenticationConverterFactory(AuthenticationModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ApiAuthenticationConverter get() {
        // The module is asked on every get, so whether one converter is shared depends on the
        // module method.
        ApiAuthenticationConverter provided = module.authenticationConverter();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<ApiAuthenticationConverter> create(AuthenticationModule module) {
        return new AuthenticationModule_AuthenticationConverterFactory(module);
    }
}
