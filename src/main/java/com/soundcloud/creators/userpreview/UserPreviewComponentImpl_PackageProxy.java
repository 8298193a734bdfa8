package com.soundcloud.creators.userpreview;

import c.a.a_2;

/**
 * Public slots for providers of this package's presenters, including the package-private
 * UserFollowingPresenter.
 */
public final class UserPreviewComponentImpl_PackageProxy {
  public a_2<com.soundcloud.android.account.AuthenticatedFragmentLightCycle<com.soundcloud.creators.userpreview.UserPreviewPresenter>> authenticatedPresenterProvider;

  public a_2<com.soundcloud.creators.userpreview.UserFollowingPresenter> userFollowingPresenterProvider;

  public a_2<com.soundcloud.creators.userpreview.UserPreviewPresenter> userPreviewPresenterProvider;
}
