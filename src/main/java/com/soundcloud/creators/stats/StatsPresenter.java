/*
 * Ties the stats fragment's lifecycle to one shared stats stream. onCreate builds the multiplexer
 * from StatsOperations.stats() run through the execution strategy, and onViewCreated hooks up pull
 * to refresh and subscribes a StatsUpdateSubscriber and a SessionExpiredSubscriber bound to the
 * view's widgets. refresh swaps in a multiplexer over freshStats() and subscribes again.
 * onDestroyView unsubscribes and detaches the refresh hook, and onDestroy disconnects whichever
 * multiplexer is current. The multiplexer field is the state all of these share, so onCreate has
 * to run before any of the others.
 */
package com.soundcloud.creators.stats;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.soundcloud.android.account.SessionExpiredSubscriber;
import com.soundcloud.android.presentation.RefreshableScreen;
import com.soundcloud.android.presentation.SwipeRefreshAttacher;
import com.soundcloud.creators.R;
import com.soundcloud.lightcycle.SupportFragmentLightCycleDispatcher;
import com.soundcloud.rx.ExecutionStrategy;
import com.soundcloud.rx.ObservableMultiplexer;
import com.soundcloud.ui.EmptyView;

import rx.Observable;

/**
 * Drives the stats tab. The load starts in onCreate and outlives the view; a pull to refresh
 * replaces it with one that checks with the server.
 */
class StatsPresenter extends SupportFragmentLightCycleDispatcher<Fragment> {

    private final SwipeRefreshAttacher swipeRefreshAttacher;
    private final StatsOperations operations;
    private final StatsCountersRenderer countersRenderer;
    private final ExecutionStrategy<Stats> executionStrategy;

    /**
     * Null until onCreate; each refresh replaces it, so onDestroyView and onDestroy always act on
     * the latest one.
     */
    private ObservableMultiplexer<Stats> multiplexer;

    StatsPresenter(SwipeRefreshAttacher swipeRefreshAttacher,
                   StatsOperations operations,
                   StatsCountersRenderer countersRenderer,
                   ExecutionStrategy<Stats> executionStrategy) {
        this.swipeRefreshAttacher = swipeRefreshAttacher;
        this.operations = operations;
        this.countersRenderer = countersRenderer;
        this.executionStrategy = executionStrategy;
    }

    @Override
    public void onCreate(Fragment fragment, Bundle bundle) {
        super.onCreate(fragment, bundle);
        multiplexer = connect(operations.stats());
    }

    @Override
    public void onViewCreated(final Fragment fragment, final View view, Bundle bundle) {
        super.onViewCreated(fragment, view, bundle);
        // The cast fails with a ClassCastException unless the fragment implements
        // RefreshableScreen.
        final RefreshableScreen screen = (RefreshableScreen) fragment;
        swipeRefreshAttacher.attach(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh(fragment, view);
            }
        }, screen.getRefreshLayout(), screen.getRefreshableViews());
        subscribe(fragment, view);
    }

    private void refresh(Fragment fragment, View view) {
        // Disconnecting before overwriting the field matters: once replaced, the old multiplexer
        // is no longer reachable from onDestroy.
        multiplexer.disconnect();
        multiplexer = connect(operations.freshStats());
        subscribe(fragment, view);
    }

    private ObservableMultiplexer<Stats> connect(Observable<Stats> stats) {
        return ObservableMultiplexer.connect(stats.compose(executionStrategy));
    }

    /**
     * Looks the widgets up in the given view on every call, so stats_summary must be a
     * StatsSummaryView and stats_empty an EmptyView, or the casts throw.
     */
    private void subscribe(Fragment fragment, View view) {
        multiplexer.subscribe(
                new StatsUpdateSubscriber(view.findViewById(R.id.stats_content),
                        (StatsSummaryView) view.findViewById(R.id.stats_summary),
                        (EmptyView) view.findViewById(R.id.stats_empty),
                        countersRenderer,
                        swipeRefreshAttacher),
                new SessionExpiredSubscriber<Stats>(fragment.getFragmentManager())
        );
    }

    @Override
    public void onDestroyView(Fragment fragment) {
        // Only the view's subscribers are dropped here; the load itself is cut off in onDestroy.
        multiplexer.unsubscribe();
        swipeRefreshAttacher.detach();
        super.onDestroyView(fragment);
    }

    @Override
    public void onDestroy(Fragment fragment) {
        multiplexer.disconnect();
        super.onDestroy(fragment);
    }
}
