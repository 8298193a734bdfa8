/*
 * Drives the follow button on the user preview screen as a fragment light cycle. The known follow
 * state lives in a BehaviorSubject that the first received preview seeds. A click reads that
 * state, publishes a follow tracking event and starts a follow or unfollow call whose result is
 * written back into the subject. The in-flight call is kept in pendingOperation, so a recreated
 * view rejoins it in onViewCreated, or falls back to the state subject when nothing is pending.
 * Each subscription renders through a new UserFollowingRenderer and is dropped when the view is
 * destroyed.
 */
package com.soundcloud.creators.userpreview;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.soundcloud.android.model.Urn;
import com.soundcloud.creators.R;
import com.soundcloud.creators.user.UserFollowingOperations;
import com.soundcloud.creators.user.UserPreview;
import com.soundcloud.java.checks.Preconditions;
import com.soundcloud.lightcycle.DefaultSupportFragmentLightCycle;
import com.soundcloud.rx.ExecutionStrategy;
import com.soundcloud.rx.eventbus.EventBus;
import com.soundcloud.tracking.Screen;
import com.soundcloud.tracking.events.FollowEvent;
import com.soundcloud.tracking.events.TrackingEvent;
import com.soundcloud.ui.Toaster;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subscriptions.Subscriptions;
import rx.Subscription;

class UserFollowingPresenter extends DefaultSupportFragmentLightCycle<Fragment> implements UserPreviewListener {

    /**
     * Empty observable meaning no follow call is in flight; switchIfEmpty in onViewCreated
     * replaces it with the state subject.
     */
    static final Observable<Boolean> NO_OPERATION = Observable.empty();

    /**
     * Latest known follow state; while it has no value the preview hasn't arrived and clicks are
     * ignored.
     */
    final rx.subjects.BehaviorSubject<Boolean> currentState;
    final EventBus eventBus;
    /**
     * The cached in-flight toggle, or NO_OPERATION; it is reset once the subscribed toggle
     * completes or errors.
     */
    Observable<Boolean> pendingOperation;

    private final UserFollowingOperations operations;
    private final ExecutionStrategy<Boolean> executionStrategy;
    private final Toaster toaster;

    private Subscription subscription;


    UserFollowingPresenter(UserFollowingOperations operations,
                                  ExecutionStrategy<Boolean> executionStrategy,
                                  Toaster toaster, EventBus eventBus) {
        this.operations = Preconditions.checkNotNull(operations);
        this.executionStrategy = Preconditions.checkNotNull(executionStrategy);
        this.toaster = Preconditions.checkNotNull(toaster);
        this.eventBus = Preconditions.checkNotNull(eventBus);
        this.pendingOperation = NO_OPERATION;
        this.currentState = rx.subjects.BehaviorSubject.create();
        // Starts as an already-unsubscribed subscription so the first subscribe can unsubscribe it
        // without a null check.
        this.subscription = Subscriptions.unsubscribed();
    }

    @Override public void onReceived(UserPreview userPreview) {
        // Only the first preview seeds the state; later previews are ignored so a state the user
        // has toggled is not overwritten.
        if (!currentState.hasValue()) {
            currentState.onNext(userPreview.followed());
        }
    }

    private Urn extractUserUrn(Fragment fragment) {
        return UserPreviewFragment.extractUrnFrom(fragment.getArguments());
    }

    @Override public void onViewCreated(final Fragment fragment, View rootView, Bundle savedInstanceState) {
        super.onViewCreated(fragment, rootView, savedInstanceState);
        final View followingView = rootView.findViewById(R.id.user_preview_following);
        // With a pending call the new view rejoins it; with NO_OPERATION, switchIfEmpty subscribes
        // to currentState, which replays the last state or waits for onReceived.
        subscribe(pendingOperation.switchIfEmpty(currentState), followingView);
        setButtonClickListener(followingView, extractUserUrn(fragment));
    }

    final void subscribe(Observable<Boolean> observable, View userFollowingView) {
        // The previous subscription is dropped first so only one renderer drives the view at a
        // time.
        subscription.unsubscribe();
        // doOnTerminate sits before compose, so the reset runs when the source completes or
        // errors; executionStrategy then decides threading and timing of delivery.
        subscription = observable
                .doOnTerminate(resetPendingOperation())
                .compose(executionStrategy)
                .subscribe(new UserFollowingRenderer(userFollowingView, toaster));
    }

    /**
     * Clearing pendingOperation means a view created after the call finished subscribes to
     * currentState instead of replaying the finished call.
     */
    private rx.functions.Action0 resetPendingOperation() {
        return new rx.functions.Action0() {
            @Override
            public void call() {
                pendingOperation = NO_OPERATION;
            }
        };
    }

    private void setButtonClickListener(final View button, final Urn userUrn) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Clicks before any preview has seeded the state do nothing, since there is no
                // state to invert.
                if (currentState.hasValue()) {
                    boolean isFollowing = currentState.getValue();

                    // The event carries the target state, !isFollowing, and is published before
                    // the network call runs, so it goes out even if the call fails; only a
                    // successful call pushes the new state into currentState.
                    eventBus.publish(TrackingEvent.QUEUE, FollowEvent.create(Screen.USER_PROFILE, userUrn, !isFollowing));

                    // cache() lets a recreated view rejoin this one network call instead of
                    // starting its own follow or unfollow.
                    pendingOperation = toggle(isFollowing, userUrn)
                            .map(always(!isFollowing))
                            .doOnNext(update(currentState))
                            .cache();

                    // Listen to active operation
                    subscribe(pendingOperation, button);
                }
            }
        });
    }

    /**
     * Calls unfollow when currently following and follow otherwise, then replaces each emitted
     * item with the new state; for example isFollowing true calls unfollow and emits false.
     */
    final Observable<Boolean> toggle(Boolean isFollowing, Urn userUrn) {
        return (isFollowing ? operations.unfollow(userUrn) : operations.follow(userUrn))
                .map(always(!isFollowing));

    }

    /**
     * Builds a function that ignores its input and returns the fixed value, turning operation
     * results into a follow state.
     */
    static <T> Func1<T, Boolean> always(final Boolean value) {
        return new Func1<T, Boolean>() {
            @Override public Boolean call(T ignored) {
                return value;
            }
        };
    }

    /**
     * Pushes each emitted state into the subject so later clicks and resubscriptions see it; a
     * failed call emits nothing, so the previous state stays.
     */
    static Action1<Boolean> update(final rx.subjects.BehaviorSubject<Boolean> currentState) {
        return new Action1<Boolean>() {
            @Override public void call(Boolean newState) {
                currentState.onNext(newState);
            }
        };
    }

    @Override
    public void onDestroyView(Fragment fragment) {
        // Unsubscribing stops rendering into the destroyed view, while the cached pendingOperation
        // keeps running and is rejoined by the next onViewCreated.
        subscription.unsubscribe();
        super.onDestroyView(fragment);
    }
}
