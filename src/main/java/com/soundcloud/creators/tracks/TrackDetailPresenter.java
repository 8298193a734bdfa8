/*
 * Drives the track detail screen across a fragment's lifecycle. onCreate reads the track URN from
 * the hosting activity's intent, tags the tracker with it and starts the load through an
 * ObservableMultiplexer. onViewCreated attaches subscribers that fill the views and set the screen
 * title, onDestroyView detaches them, and onDestroy disconnects the load. The multiplexer lives
 * from onCreate to onDestroy, while the subscribers last only as long as one view, so a recreated
 * view reattaches to the same load instead of starting a new request.
 */
package com.soundcloud.creators.tracks;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.soundcloud.android.account.SessionExpiredSubscriber;
import com.soundcloud.android.model.Urn;
import com.soundcloud.creators.R;
import com.soundcloud.lightcycle.LightCycleBinder;
import com.soundcloud.lightcycle.SupportFragmentLightCycleDispatcher;
import com.soundcloud.rx.ExecutionStrategy;
import com.soundcloud.rx.ObservableMultiplexer;
import com.soundcloud.rx.ScreenTitleUpdater;
import com.soundcloud.tracking.FragmentTracker;
import com.soundcloud.ui.EmptyView;

class TrackDetailPresenter extends SupportFragmentLightCycleDispatcher<Fragment> {

  private final TrackDetailOperations operations;
  private final ExecutionStrategy<TrackDetail> executionStrategy;
  private final TrackDetailRenderer renderer;

  private ObservableMultiplexer<TrackDetail> multiplexer;

  /**
   * Package-private so the binder class in this package can read it. It is assigned before
   * LightCycleBinder.bind(this) runs, so the binding sees a non-null tracker.
   */
  FragmentTracker fragmentTracker;

  TrackDetailPresenter(
      TrackDetailOperations operations,
      ExecutionStrategy<TrackDetail> executionStrategy,
      TrackDetailRenderer renderer,
      FragmentTracker fragmentTracker) {
    this.operations = operations;
    this.executionStrategy = executionStrategy;
    this.renderer = renderer;
    this.fragmentTracker = fragmentTracker;
    LightCycleBinder.bind(this);
  }

  @Override
  public void onCreate(Fragment fragment, Bundle bundle) {
    super.onCreate(fragment, bundle);
    Urn urn = extractTrackUrn(fragment);
    fragmentTracker.setRelatedEntityUrn(urn);
    // The request is built and connected here once per fragment instance. The execution strategy
    // is composed in before connecting, so whatever it applies is shared by every later
    // subscriber. onViewCreated relies on this field already being set.
    multiplexer = ObservableMultiplexer.connect(operations.trackDetail(urn).compose(executionStrategy));
  }

  private static Urn extractTrackUrn(Fragment fragment) {
    // Requires the fragment to be attached, because getActivity() is null once it is detached; the
    // URN comes from the activity's intent, not from fragment arguments.
    return TrackDetailActivity.extractUrnFrom(fragment.getActivity().getIntent());
  }

  @Override
  public void onViewCreated(Fragment fragment, View view, Bundle bundle) {
    super.onViewCreated(fragment, view, bundle);

    final TrackDetailView trackDetailView = (TrackDetailView) view.findViewById(R.id.track_detail_view);
    final View loadingView = view.findViewById(R.id.track_detail_loading);
    final EmptyView emptyView = (EmptyView) view.findViewById(R.id.track_detail_empty);

    // All three subscribers receive the same stream. The update subscriber switches between the
    // loading, content and error views, the title updater sets the activity title from the result,
    // and the third subscriber is built from the fragment manager.
    multiplexer.subscribe(
        new TrackDetailUpdateSubscriber(trackDetailView, loadingView, emptyView, renderer),
        new TrackDetailScreenTitleUpdater(fragment),
        new SessionExpiredSubscriber<>(fragment.getFragmentManager())
    );
  }

  @Override
  public void onDestroyView(Fragment fragment) {
    // Detaching before super.onDestroyView stops results from reaching views that are being torn
    // down; the connection itself stays open until onDestroy.
    multiplexer.unsubscribe();
    super.onDestroyView(fragment);
  }

  @Override
  public void onDestroy(Fragment fragment) {
    // Ends the connection made in onCreate, so no result is delivered after the fragment is
    // destroyed.
    multiplexer.disconnect();
    super.onDestroy(fragment);
  }

  /**
   * Takes the activity at construction, so each instance is tied to the activity that was current
   * when the view was created.
   */
  private static class TrackDetailScreenTitleUpdater extends ScreenTitleUpdater<TrackDetail> {
    public TrackDetailScreenTitleUpdater(Fragment fragment) {
      super(fragment.getActivity());
    }

    @Override
    protected CharSequence extractTitleFrom(TrackDetail trackDetail) {
      return trackDetail.title();
    }
  }
}
