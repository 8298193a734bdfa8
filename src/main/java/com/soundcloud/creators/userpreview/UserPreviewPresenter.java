/*
 * Drives the user preview fragment. onCreate reads the user Urn from the fragment arguments, tags
 * the fragment tracker with it and connects one preview request, run through the execution
 * strategy, into an ObservableMultiplexer. onViewCreated attaches four subscribers to that stream,
 * handling content, title, the following presenter and session expiry. onDestroyView only
 * unsubscribes while onDestroy disconnects, so the connected request belongs to the fragment and
 * the subscribers belong to its view.
 */
package com.soundcloud.creators.userpreview;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.soundcloud.android.account.SessionExpiredSubscriber;
import com.soundcloud.android.model.Urn;
import com.soundcloud.creators.R;
import com.soundcloud.creators.user.UserPreview;
import com.soundcloud.creators.user.UserPreviewOperations;
import com.soundcloud.java.checks.Preconditions;
import com.soundcloud.lightcycle.LightCycleBinder;
import com.soundcloud.lightcycle.SupportFragmentLightCycleDispatcher;
import com.soundcloud.rx.DefaultSubscriber;
import com.soundcloud.rx.ExecutionStrategy;
import com.soundcloud.rx.ObservableMultiplexer;
import com.soundcloud.rx.ScreenTitleUpdater;
import com.soundcloud.tracking.FragmentTracker;
import com.soundcloud.ui.EmptyView;

class UserPreviewPresenter extends SupportFragmentLightCycleDispatcher<Fragment> {

  private final ExecutionStrategy<UserPreview> executionStrategy;

  private final UserPreviewRenderer renderer;
  private final UserPreviewOperations operations;
  UserFollowingPresenter userFollowingPresenter;
  private ObservableMultiplexer<UserPreview> multiplexer;
  FragmentTracker fragmentTracker;

  UserPreviewPresenter(
      UserPreviewOperations operations,
      ExecutionStrategy<UserPreview> executionStrategy,
      UserPreviewRenderer renderer,
      UserFollowingPresenter userFollowingPresenter,
      FragmentTracker fragmentTracker) {
    this.operations = Preconditions.checkNotNull(operations);
    this.executionStrategy = Preconditions.checkNotNull(executionStrategy);
    this.renderer = Preconditions.checkNotNull(renderer);
    this.userFollowingPresenter = userFollowingPresenter;
    this.fragmentTracker = fragmentTracker;
    // This runs after all fields are set because the binder reads userFollowingPresenter and
    // fragmentTracker directly. That direct access is also why those two fields are not private.
    LightCycleBinder.bind(this);
  }

  @Override
  public void onCreate(Fragment fragment, Bundle bundle) {
    super.onCreate(fragment, bundle);
    Urn userUrn = extractUserUrn(fragment);
    fragmentTracker.setRelatedEntityUrn(userUrn);

    // multiplexer is assigned only here. onViewCreated, onDestroyView and onDestroy all rely on
    // onCreate having run first, or they dereference null.
    this.multiplexer = ObservableMultiplexer.connect(operations.userPreview(userUrn)
                                                               .compose(executionStrategy));
  }

  private Urn extractUserUrn(Fragment fragment) {
    return UserPreviewFragment.extractUrnFrom(fragment.getArguments());
  }

  @Override
  public void onViewCreated(Fragment fragment, View view, Bundle savedInstanceState) {
    super.onViewCreated(fragment, view, savedInstanceState);
    View contentView = view.findViewById(R.id.user_preview_content_root);
    View loadingView = view.findViewById(R.id.user_preview_loading);
    EmptyView emptyView = (EmptyView) view.findViewById(R.id.user_preview_empty);

    // userFollowingPresenter is passed where a UserPreviewListener is expected, so it must
    // implement that interface. The title updater takes the fragment's Activity as it is at this
    // point.
    multiplexer.subscribe(new UserPreviewUpdateSubscriber(contentView, loadingView, emptyView, renderer),
                          new UserPreviewScreenTitleUpdater(fragment.getActivity()),
                          new UserPreviewListenerNotifier(userFollowingPresenter),
                          new SessionExpiredSubscriber<>(fragment.getFragmentManager()));
  }

  @Override
  public void onDestroyView(Fragment fragment) {
    // Unsubscribing drops the four view-bound subscribers, which hold views of the layout being
    // destroyed. The multiplexer stays connected until onDestroy, ready for the next
    // onViewCreated.
    this.multiplexer.unsubscribe();
    super.onDestroyView(fragment);
  }

  @Override
  public void onDestroy(Fragment fragment) {
    // Disconnecting releases the stream connected in onCreate.
    this.multiplexer.disconnect();
    super.onDestroy(fragment);
  }

  private static class UserPreviewScreenTitleUpdater extends ScreenTitleUpdater<UserPreview> {

    public UserPreviewScreenTitleUpdater(Activity activity) {
      super(activity);
    }

    @Override
    protected CharSequence extractTitleFrom(UserPreview user) {
      return user.userName();
    }
  }

  /**
   * Forwards every received preview to the listener after the default onNext handling.
   */
  private static class UserPreviewListenerNotifier extends DefaultSubscriber<UserPreview> {
    private final UserPreviewListener userPreviewListener;

    public UserPreviewListenerNotifier(UserPreviewListener userPreviewListener) {
      this.userPreviewListener = userPreviewListener;
    }

    @Override
    public void onNext(UserPreview args) {
      super.onNext(args);
      userPreviewListener.onReceived(args);
    }
  }
}
