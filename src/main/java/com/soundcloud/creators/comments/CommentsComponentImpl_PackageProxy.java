/*
 * Holds seven public Provider fields, each typed to a presenter, operations object, backend or
 * request factory used by the comments flow. They start as null and are meant to be assigned by
 * whatever builds the comments component. Nothing in this class reads them.
 */
package com.soundcloud.creators.comments;

import javax.inject.Provider;

/**
 * Public slots for providers of this package's package-private types.
 */
public final class CommentsComponentImpl_PackageProxy {
  /**
   * Supplies CommentsPresenter wrapped in an AuthenticatedFragmentLightCycle, not the bare
   * presenter.
   */
  public Provider<com.soundcloud.android.account.AuthenticatedFragmentLightCycle<com.soundcloud.creators.comments.CommentsPresenter>> authenticatedPresenterProvider;

  public Provider<com.soundcloud.creators.comments.CommentReplyPresenter> commentReplyPresenterProvider;

  public Provider<com.soundcloud.api.Backend<com.soundcloud.creators.comments.ApiCommentThread>> commentThreadBackendProvider;

  public Provider<com.soundcloud.creators.comments.CommentThreadOperations> commentThreadOperationsProvider;

  public Provider<com.soundcloud.creators.comments.CommentThreadPresenter> commentThreadPresenterProvider;

  public Provider<com.soundcloud.creators.comments.CommentsPresenter> commentsPresenterProvider;

  public Provider<com.soundcloud.creators.comments.CommentsRequestFactory> commentsRequestFactoryProvider;
}
