/*
 * A retained fragment that inflates the activity feed layout and exposes its swipe-refresh layout,
 * plus the list and empty views that the refresh covers. Its presenter is injected in the
 * constructor, before any lifecycle callback runs.
 */
package com.soundcloud.creators.activityfeed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soundcloud.android.presentation.RefreshableScreen;
import com.soundcloud.android.view.MultiSwipeRefreshLayout;
import com.soundcloud.creators.CreatorsApplication;
import com.soundcloud.creators.R;
import com.soundcloud.lightcycle.LightCycleSupportFragment;

public class ActivityFeedFragment extends LightCycleSupportFragment implements RefreshableScreen {

    ActivityFeedPresenter presenter;

    public ActivityFeedFragment() {
        // A retained instance survives configuration changes, so the presenter injected here is
        // kept, because the constructor does not run again.
        setRetainInstance(true);
        CreatorsApplication.getSignedInComponent().activityFeedComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_activity_feed, container, false);
    }

    @Override
    public MultiSwipeRefreshLayout getRefreshLayout() {
        // getView is only non-null between view creation and view destruction, so this and
        // getRefreshableViews work only while the view exists.
        return (MultiSwipeRefreshLayout) getView().findViewById(R.id.activity_feed_refresh_layout);
    }

    @Override
    public View[] getRefreshableViews() {
        return new View[] {
                getView().findViewById(R.id.ak_recycler_view),
                getView().findViewById(android.R.id.empty)
        };
    }
}
