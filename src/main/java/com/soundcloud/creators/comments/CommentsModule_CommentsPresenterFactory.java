/*
 * Supplies CommentsPresenter by obtaining a thread presenter and a reply presenter from their
 * providers and combining them through CommentsModule.commentsPresenter. The result is the kind of
 * presenter that CommentsModule.authenticatedPresenter wraps.
 */
package com.soundcloud.creators.comments;

import dagger.internal.Factory;

public final class CommentsModule_CommentsPresenterFactory implements Factory<CommentsPresenter> {
    private final CommentsModule module;
    private final javax.inject.Provider<CommentThreadPresenter> threadPresenterProvider;
    private final javax.inject.Provider<CommentReplyPresenter> replyPresenterProvider;

    public CommentsModule_CommentsPresenterFactory(CommentsModule module, javax.inject.Provider<CommentThreadPresenter> threadPresenterProvider, javax.inject.Provider<CommentReplyPresenter> replyPresenterProvider) {
        // These asserts run only when Java assertions are enabled.
        assert module != null;
        this.module = module;
        assert threadPresenterProvider != null;
        this.threadPresenterProvider = threadPresenterProvider;
        assert replyPresenterProvider != null;
        this.replyPresenterProvider = replyPresenterProvider;
    }

    @Override
    public CommentsPresenter get() {
        // The thread presenter is requested before the reply presenter, following the module
        // method's parameter order.
        CommentsPresenter provided = module.commentsPresenter(threadPresenterProvider.get(), replyPresenterProvider.get());
        // A null result becomes a NullPointerException.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<CommentsPresenter> create(CommentsModule module, javax.inject.Provider<CommentThreadPresenter> threadPresenterProvider, javax.inject.Provider<CommentReplyPresenter> replyPresenterProvider) {
        return new CommentsModule_CommentsPresenterFactory(module, threadPresenterProvider, replyPresenterProvider);
    }
}
