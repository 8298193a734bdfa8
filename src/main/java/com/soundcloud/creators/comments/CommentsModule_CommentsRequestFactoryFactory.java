package com.soundcloud.creators.comments;

import a.a.Factory;

import com.soundcloud.android.account.UserSessionProvider;
import com.soundcloud.http.BaseUrl;
import com.soundcloud.json.JsonParser;

/**
 * Supplies CommentsRequestFactory via CommentsModule.commentsRequestFactory. The same request
 * factory type feeds both the thread and reply operations.
 */
public final class CommentsModule_CommentsRequestFactoryFactory implements Factory<CommentsRequestFactory> {
    private final CommentsModule module;
    private final c.a.Provider<BaseUrl> baseUrlProvider;
    private final c.a.Provider<UserSessionProvider> sessionProvider;
    private final c.a.Provider<JsonParser> jsonParserProvider;

    public CommentsModule_CommentsRequestFactoryFactory(CommentsModule module, c.a.Provider<BaseUrl> baseUrlProvider, c.a.Provider<UserSessionProvider> sessionProvider, c.a.Provider<JsonParser> jsonParserProvider) {
        // Enforced only with Java assertions enabled. Otherwise a null provider fails on the first
        // get().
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
        // Base URL, session provider and parser are fetched in argument order on each call.
        // Nothing is cached between calls here.
        CommentsRequestFactory provided = module.commentsRequestFactory(baseUrlProvider.get(), sessionProvider.get(), jsonParserProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<CommentsRequestFactory> create(CommentsModule module, c.a.Provider<BaseUrl> baseUrlProvider, c.a.Provider<UserSessionProvider> sessionProvider, c.a.Provider<JsonParser> jsonParserProvider) {
        return new CommentsModule_CommentsRequestFactoryFactory(module, baseUrlProvider, sessionProvider, jsonParserProvider);
    }
}
