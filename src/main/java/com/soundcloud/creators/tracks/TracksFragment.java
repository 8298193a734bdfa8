/*
 * Shows the signed-in user's tracks from an inflated layout, supplies the swipe-refresh layout and
 * its refreshable views from the presenter, and opens a detail screen when a track is clicked.
 */
package com.soundcloud.creators.tracks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soundcloud.android.presentation.RefreshableScreen;
import com.soundcloud.android.view.MultiSwipeRefreshLayout;
import com.soundcloud.creators.CreatorsApplication;
import com.soundcloud.creators.R;
import com.soundcloud.lightcycle.LightCycleSupportFragment;

public class TracksFragment extends LightCycleSupportFragment implements RefreshableScreen, TrackClickListener {

    /**
     * Filled by the inject call in the constructor rather than in a lifecycle callback.
     */
    TracksPresenter presenter;

    public TracksFragment() {
        // A retained instance survives configuration changes, so the constructor's injection runs
        // once per instance and the presenter is kept.
        setRetainInstance(true);
        CreatorsApplication.getSignedInComponent()
                           .tracksComponent(new TracksModule(this))
                           .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tracks, container, false);
    }

    @Override
    public MultiSwipeRefreshLayout getRefreshLayout() {
        // getView() is null until onCreateView returns, so this only works while the view exists.
        return (MultiSwipeRefreshLayout) getView().findViewById(R.id.tracks_refresh_layout);
    }

    @Override
    public View[] getRefreshableViews() {
        return new View[] {
                presenter.getRecyclerView(), presenter.getEmptyView()
        };
    }

    @Override
    public void onClick(Track track) {
        // Only the track's urn is passed on to the detail activity.
        TrackDetailActivity.startWithUrn(track.urn(), getActivity());
    }

}
