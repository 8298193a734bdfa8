/*
 * Supplies CommentThreadOperations by taking the thread backend and the comments request factory
 * from their providers and passing them to CommentsModule.commentThreadOperations, which supplies
 * the thread converter.
 */
package com.soundcloud.creators.comments;

import dagger.internal.Factory;

import com.soundcloud.api.Backend;

public final class CommentsModule_CommentThreadOperationsFactory implements Factory<CommentThreadOperations> {
    private final CommentsModule module;
    private final javax.inject.Provider<Backend<ApiCommentThread>> backendProvider;
    private final javax.inject.Provider<CommentsRequestFactory> requestFactoryProvider;

    public CommentsModule_CommentThreadOperationsFactory(CommentsModule module, javax.inject.Provider<Backend<ApiCommentThread>> backendProvider, javax.inject.Provider<CommentsRequestFactory> requestFactoryProvider) {
        // Asserts apply only with Java assertions enabled.
        assert module != null;
        this.module = module;
        assert backendProvider != null;
        this.backendProvider = backendProvider;
        assert requestFactoryProvider != null;
        this.requestFactoryProvider = requestFactoryProvider;
    }

    @Override
    public CommentThreadOperations get() {
        // The request factory here is the same dependency type the reply operations factory uses,
        // so both operations build their requests through CommentsRequestFactory.
        CommentThreadOperations provided = module.commentThreadOperations(backendProvider.get(), requestFactoryProvider.get());
        // Null from the module is turned into a NullPointerException.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<CommentThreadOperations> create(CommentsModule module, javax.inject.Provider<Backend<ApiCommentThread>> backendProvider, javax.inject.Provider<CommentsRequestFactory> requestFactoryProvider) {
        return new CommentsModule_CommentThreadOperationsFactory(module, backendProvider, requestFactoryProvider);
    }
}
