/*
 * Supplies the Backend<ApiCommentThread> used for comment threads. It passes an HttpClient, a
 * JsonParser and an HttpErrorInterceptor from their providers to
 * CommentsModule.commentThreadBackend. It mirrors the reply backend factory, differing only in the
 * response type and the module method, and calls that method on each get().
 */
package com.soundcloud.creators.comments;

import dagger.internal.Factory;

import com.soundcloud.api.Backend;
import com.soundcloud.api.HttpErrorInterceptor;
import com.soundcloud.http.HttpClient;
import com.soundcloud.json.JsonParser;

public final class CommentsModule_CommentThreadBackendFactory implements Factory<Backend<ApiCommentThread>> {
    private final CommentsModule module;
    private final javax.inject.Provider<HttpClient> httpClientProvider;
    private final javax.inject.Provider<JsonParser> jsonParserProvider;
    private final javax.inject.Provider<HttpErrorInterceptor> httpErrorInterceptorProvider;

    public CommentsModule_CommentThreadBackendFactory(CommentsModule module, javax.inject.Provider<HttpClient> httpClientProvider, javax.inject.Provider<JsonParser> jsonParserProvider, javax.inject.Provider<HttpErrorInterceptor> httpErrorInterceptorProvider) {
        // These null checks depend on Java assertions being enabled; without them a null provider
        // fails later in get().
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
    public Backend<ApiCommentThread> get() {
        // The three dependencies are requested in parameter order on every call, so any caching is
        // up to those providers.
        Backend<ApiCommentThread> provided = module.commentThreadBackend(httpClientProvider.get(), jsonParserProvider.get(), httpErrorInterceptorProvider.get());
        // A null backend is rejected at once.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<Backend<ApiCommentThread>> create(CommentsModule module, javax.inject.Provider<HttpClient> httpClientProvider, javax.inject.Provider<JsonParser> jsonParserProvider, javax.inject.Provider<HttpErrorInterceptor> httpErrorInterceptorProvider) {
        return new CommentsModule_CommentThreadBackendFactory(module, httpClientProvider, jsonParserProvider, httpErrorInterceptorProvider);
    }
}
