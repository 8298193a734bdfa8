/*
 * Public provider fields for the authenticated presenter, the follow presenter and the preview
 * presenter; UserFollowingPresenter is package-private, so this type lives in the same package.
 */
package com.soundcloud.creators.userpreview;

import javax.inject.Provider;

public final class UserPreviewComponentImpl_PackageProxy {
  public Provider<com.soundcloud.android.account.AuthenticatedFragmentLightCycle<com.soundcloud.creators.userpreview.UserPreviewPresenter>> authenticatedPresenterProvider;

  public Provider<com.soundcloud.creators.userpreview.UserFollowingPresenter> userFollowingPresenterProvider;

  public Provider<com.soundcloud.creators.userpreview.UserPreviewPresenter> userPreviewPresenterProvider;
}
