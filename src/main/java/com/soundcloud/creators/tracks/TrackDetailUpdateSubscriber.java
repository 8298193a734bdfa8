/*
 * Moves a screen between three mutually exclusive states as a TrackDetail load progresses: loading
 * on start, the rendered detail on each result, and an error empty view on failure. Every state
 * change sets the visibility of all three views, so exactly one is shown whatever the previous
 * state was.
 */
package com.soundcloud.creators.tracks;

import android.view.View;

import com.soundcloud.creators.R;
import com.soundcloud.rx.DefaultSubscriber;
import com.soundcloud.ui.EmptyView;

class TrackDetailUpdateSubscriber extends DefaultSubscriber<TrackDetail> {

  private final TrackDetailView trackDetailView;
  private final View loadingView;
  private final EmptyView emptyView;
  private final TrackDetailRenderer trackDetailRenderer;

  public TrackDetailUpdateSubscriber(TrackDetailView trackDetailView,
                                     View loadingView,
                                     EmptyView emptyView,
                                     TrackDetailRenderer trackDetailRenderer) {
    this.trackDetailView = trackDetailView;
    this.loadingView = loadingView;
    this.emptyView = emptyView;
    this.trackDetailRenderer = trackDetailRenderer;
  }

  @Override
  public void onStart() {
    showLoading();
  }

  private void showLoading() {
    trackDetailView.setVisibility(View.GONE);
    loadingView.setVisibility(View.VISIBLE);
    emptyView.setVisibility(View.GONE);
  }

  @Override
  public void onNext(TrackDetail trackDetail) {
    // Binding happens before the view is made visible, so it appears already filled in; a second
    // result simply rebinds over the first.
    trackDetailRenderer.bind(trackDetailView, trackDetail);
    showTrackDetailView();
  }

  private void showTrackDetailView() {
    trackDetailView.setVisibility(View.VISIBLE);
    loadingView.setVisibility(View.GONE);
    emptyView.setVisibility(View.GONE);
  }

  @Override
  public void onError(Throwable e) {
    // Every error, whatever its type, gets the same generic image and message.
    showEmptyView(R.drawable.empty_error, R.string.track_detail_generic_error_message);
  }

  private void showEmptyView(int image, int message) {
    trackDetailView.setVisibility(View.GONE);
    loadingView.setVisibility(View.GONE);
    emptyView.setVisibility(View.VISIBLE);
    emptyView.update(image, message);
  }
}
