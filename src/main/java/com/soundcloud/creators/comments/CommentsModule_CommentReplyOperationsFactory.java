/*
 * Supplies CommentReplyOperations by handing the reply backend and the comments request factory
 * from their providers to CommentsModule.commentReplyOperations, which adds the reply converter
 * itself.
 */
package com.soundcloud.creators.comments;

import dagger.internal.Factory;

import com.soundcloud.api.Backend;

public final class CommentsModule_CommentReplyOperationsFactory implements Factory<CommentReplyOperations> {
    private final CommentsModule module;
    private final javax.inject.Provider<Backend<ApiReply>> backendProvider;
    private final javax.inject.Provider<CommentsRequestFactory> requestFactoryProvider;

    public CommentsModule_CommentReplyOperationsFactory(CommentsModule module, javax.inject.Provider<Backend<ApiReply>> backendProvider, javax.inject.Provider<CommentsRequestFactory> requestFactoryProvider) {
        // Assertions guard the stored providers only when enabled at runtime.
        assert module != null;
        this.module = module;
        assert backendProvider != null;
        this.backendProvider = backendProvider;
        assert requestFactoryProvider != null;
        this.requestFactoryProvider = requestFactoryProvider;
    }

    @Override
    public CommentReplyOperations get() {
        // The backend comes from a provider, so whether replies share one backend instance depends
        // on how that provider behaves, not on this class.
        CommentReplyOperations provided = module.commentReplyOperations(backendProvider.get(), requestFactoryProvider.get());
        // Null from the module method becomes an immediate NullPointerException.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<CommentReplyOperations> create(CommentsModule module, javax.inject.Provider<Backend<ApiReply>> backendProvider, javax.inject.Provider<CommentsRequestFactory> requestFactoryProvider) {
        return new CommentsModule_CommentReplyOperationsFactory(module, backendProvider, requestFactoryProvider);
    }
}
