/*
 * Supplies the ThirdPartyTokenRequestFactory from
 * AuthenticationModule.thirdPartyTokenRequestFactory, passing a BaseUrl and JsonParser fetched
 * from their providers on each get. A null from the module becomes a NullPointerException, and
 * create only wraps the constructor.
 */
package com.soundcloud.android.authentication;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.soundcloud.http.BaseUrl;
import com.soundcloud.json.JsonParser;

public final class AuthenticationModule_ThirdPartyTokenRequestFactoryFactory implements Factory<ThirdPartyTokenRequestFactory> {
    private final AuthenticationModule module;
    private final Provider<BaseUrl> baseUrlProvider;
    private final Provider<JsonParser> jsonParserProvider;

    /**
     * Asserts check the module and both providers only when assertions are enabled; otherwise a
     * null fails later inside get.
     */
    public AuthenticationModule_ThirdPartyTokenRequestFactoryFactory(AuthenticationModule module,
                                                                     Provider<BaseUrl> baseUrlProvider,
                                                                     Provider<JsonParser> jsonParserProvider) {
        assert module != null;
        this.module = module;
        assert baseUrlProvider != null;
        this.baseUrlProvider = baseUrlProvider;
        assert jsonParserProvider != null;
        this.jsonParserProvider = jsonParserProvider;
    }

    @Override
    public ThirdPartyTokenRequestFactory get() {
        // Base URL first, then parser, both fetched again on each get and handed to the module
        // method.
        ThirdPartyTokenRequestFactory provided = module.thirdPartyTokenRequestFactory(
                baseUrlProvider.get(),
                jsonParserProvider.get());
        // The module method is not @Nullable, so a null result is stopped here with a
        // NullPointerException.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<ThirdPartyTokenRequestFactory> create(AuthenticationModule module,
                                                                Provider<BaseUrl> baseUrlProvider,
                                                                Provider<JsonParser> jsonParserProvider) {
        return new AuthenticationModule_ThirdPartyTokenRequestFactoryFactory(module, baseUrlProvider, jsonParserProvider);
    }
}
