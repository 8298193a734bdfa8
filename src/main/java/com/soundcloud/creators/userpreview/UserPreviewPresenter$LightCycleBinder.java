/*
 * Binds the presenter's following presenter and fragment tracker to it, so its lifecycle callbacks
 * reach both.
 */
package com.soundcloud.creators.userpreview;

public final class UserPreviewPresenter$LightCycleBinder {
  public static void bind(UserPreviewPresenter presenter) {
    presenter.bind(presenter.userFollowingPresenter);
    presenter.bind(presenter.fragmentTracker);
  }
}
