/*
 * Switches the preview screen among three mutually exclusive states (loading, content and error)
 * as events arrive on the preview stream. The start of the subscription shows loading. Each
 * preview is rendered into the content view before that view is shown. Any error shows the empty
 * view with a generic error icon and message.
 */
package com.soundcloud.creators.userpreview;

import android.view.View;

import com.soundcloud.creators.R;
import com.soundcloud.creators.user.UserPreview;
import com.soundcloud.java.checks.Preconditions;
import com.soundcloud.rx.DefaultSubscriber;
import com.soundcloud.ui.EmptyView;

class UserPreviewUpdateSubscriber extends DefaultSubscriber<UserPreview> {

  private final View contentView;
  private final View loadingView;
  private final EmptyView emptyView;
  private final UserPreviewRenderer userPreviewRenderer;

  public UserPreviewUpdateSubscriber(View contentView, View loadingView, EmptyView emptyView,
                                     UserPreviewRenderer userPreviewRenderer) {
    this.contentView = Preconditions.checkNotNull(contentView);
    this.loadingView = Preconditions.checkNotNull(loadingView);
    this.emptyView = Preconditions.checkNotNull(emptyView);
    this.userPreviewRenderer = Preconditions.checkNotNull(userPreviewRenderer);
  }

  @Override
  public void onStart() {
    showLoading();
  }

  private void showLoading() {
    contentView.setVisibility(View.GONE);
    loadingView.setVisibility(View.VISIBLE);
    emptyView.setVisibility(View.GONE);
  }

  @Override
  public void onNext(UserPreview userPreview) {
    userPreviewRenderer.bind(contentView, userPreview);
    showContentView();
  }

  private void showContentView() {
    contentView.setVisibility(View.VISIBLE);
    loadingView.setVisibility(View.GONE);
    emptyView.setVisibility(View.GONE);
  }

  @Override
  public void onError(Throwable e) {
    showErrorState();
  }

  private void showErrorState() {
    showEmptyView(R.drawable.empty_error, R.string.track_detail_generic_error_message);
  }

  /**
   * All three views are set every time, so exactly one is visible whatever state came before.
   */
  private void showEmptyView(int iconRes, int titleRes) {
    contentView.setVisibility(View.GONE);
    loadingView.setVisibility(View.GONE);
    emptyView.setVisibility(View.VISIBLE);
    emptyView.update(iconRes, titleRes);
  }
}
