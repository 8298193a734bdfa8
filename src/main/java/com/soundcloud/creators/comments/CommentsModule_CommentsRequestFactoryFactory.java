/*
 * Supplies CommentsRequestFactory by passing a base URL, a session provider and a JsonParser from
 * their providers to CommentsModule.commentsRequestFactory. The result is the request builder type
 * that both the thread operations and the reply operations take.
 */
package com.soundcloud.creators.comments;

import dagger.internal.Factory;

import com.soundcloud.android.account.UserSessionProvider;
import com.soundcloud.http.BaseUrl;
import com.soundcloud.json.JsonParser;

public final class CommentsModule_CommentsRequestFactoryFactory implements Factory<CommentsRequestFactory> {
    private final CommentsModule module;
    private final javax.inject.Provider<BaseUrl> baseUrlProvider;
    /**
     * Despite its name, this field is a provider of UserSessionProvider.
     */
    private final javax.inject.Provider<UserSessionProvider> sessionProvider;
    private final javax.inject.Provider<JsonParser> jsonParserProvider;

    public CommentsModule_CommentsRequestFactoryFactory(CommentsModule module, javax.inject.Provider<BaseUrl> baseUrlProvider, javax.inject.Provider<UserSessionProvider> sessionProvider, javax.inject.Provider<JsonParser> jsonParserProvider) {
        // Null arguments are caught here only when Java assertions are enabled.
        assert module != null;
        this.module = module;
        assert baseUrlProvider != null;
        this.baseUrlProvider = baseUrlProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert jsonParserProvider != null;
        this.jsonParserProvider = jsonParserProvider;
    }

    @Override
    public CommentsRequestFactory get() {
        // All three inputs are fetched again on each call, so the request factory is built from
        // whatever the providers return at that moment.
        CommentsRequestFactory provided = module.commentsRequestFactory(baseUrlProvider.get(), sessionProvider.get(), jsonParserProvider.get());
        // A null module result is rejected.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<CommentsRequestFactory> create(CommentsModule module, javax.inject.Provider<BaseUrl> baseUrlProvider, javax.inject.Provider<UserSessionProvider> sessionProvider, javax.inject.Provider<JsonParser> jsonParserProvider) {
        return new CommentsModule_CommentsRequestFactoryFactory(module, baseUrlProvider, sessionProvider, jsonParserProvider);
    }
}
