/*
 * The stats tab's fragment, which inflates the stats layout. As a RefreshableScreen, it gives out
 * its swipe-refresh layout and returns its content and empty views as the refreshable views.
 * Loading and binding are left to StatsPresenter, which is injected when the fragment is
 * constructed.
 */
package com.soundcloud.creators.stats;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soundcloud.android.presentation.RefreshableScreen;
import com.soundcloud.android.view.MultiSwipeRefreshLayout;
import com.soundcloud.creators.CreatorsApplication;
import com.soundcloud.creators.R;
import com.soundcloud.lightcycle.LightCycleSupportFragment;

public class StatsFragment extends LightCycleSupportFragment implements RefreshableScreen {

    StatsPresenter presenter;

    public StatsFragment() {
        // Retained, so the loaded stats survive configuration changes.
        setRetainInstance(true);
        // Injection runs in the constructor, so presenter is set before any lifecycle callback.
        // Since the instance is retained, it is not injected again when the activity is recreated.
        CreatorsApplication.getSignedInComponent().statsComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_stats, container, false);
    }

    @Override
    public MultiSwipeRefreshLayout getRefreshLayout() {
        // getView() is null before onCreateView and after onDestroyView, so this works only while
        // the view exists.
        return (MultiSwipeRefreshLayout) getView().findViewById(R.id.stats_refresh_layout);
    }

    @Override
    public View[] getRefreshableViews() {
        // A new array is built on each call, and both views are looked up by id in the current
        // view.
        return new View[] {
                getView().findViewById(R.id.stats_content), getView().findViewById(R.id.stats_empty)
        };
    }
}
