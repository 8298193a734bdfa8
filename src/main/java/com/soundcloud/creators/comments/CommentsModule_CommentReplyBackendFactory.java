/*
 * Supplies the Backend<ApiReply> used for reply requests. It takes an HttpClient, a JsonParser and
 * an HttpErrorInterceptor from their providers and passes them to
 * CommentsModule.commentReplyBackend. Each get() call repeats the lookups and the module call,
 * holding no instance of its own.
 */
package com.soundcloud.creators.comments;

import dagger.internal.Factory;

import com.soundcloud.api.Backend;
import com.soundcloud.api.HttpErrorInterceptor;
import com.soundcloud.http.HttpClient;
import com.soundcloud.json.JsonParser;

public final class CommentsModule_CommentReplyBackendFactory implements Factory<Backend<ApiReply>> {
    private final CommentsModule module;
    private final javax.inject.Provider<HttpClient> httpClientProvider;
    private final javax.inject.Provider<JsonParser> jsonParserProvider;
    private final javax.inject.Provider<HttpErrorInterceptor> httpErrorInterceptorProvider;

    public CommentsModule_CommentReplyBackendFactory(CommentsModule module, javax.inject.Provider<HttpClient> httpClientProvider, javax.inject.Provider<JsonParser> jsonParserProvider, javax.inject.Provider<HttpErrorInterceptor> httpErrorInterceptorProvider) {
        // With Java assertions disabled these checks are skipped, so a null provider is stored and
        // only fails when get() dereferences it.
        assert module != null;
        this.module = module;
        assert httpClientProvider != null;
        this.httpClientProvider = httpClientProvider;
        assert jsonParserProvider != null;
        this.jsonParserProvider = jsonParserProvider;
        assert httpErrorInterceptorProvider != null;
        this.httpErrorInterceptorProvider = httpErrorInterceptorProvider;
    }

    @Override
    public Backend<ApiReply> get() {
        // The arguments are pulled in the order of the module method's parameters, which differs
        // from the order HttpBackend.create takes them inside the module.
        Backend<ApiReply> provided = module.commentReplyBackend(httpClientProvider.get(), jsonParserProvider.get(), httpErrorInterceptorProvider.get());
        // A null result is rejected right away.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<Backend<ApiReply>> create(CommentsModule module, javax.inject.Provider<HttpClient> httpClientProvider, javax.inject.Provider<JsonParser> jsonParserProvider, javax.inject.Provider<HttpErrorInterceptor> httpErrorInterceptorProvider) {
        return new CommentsModule_CommentReplyBackendFactory(module, httpClientProvider, jsonParserProvider, httpErrorInterceptorProvider);
    }
}
