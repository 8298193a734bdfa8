package com.soundcloud.creators.tracks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soundcloud.android.account.AuthenticatedFragmentLightCycle;
import com.soundcloud.creators.CreatorsApplication;
import com.soundcloud.creators.R;
import com.soundcloud.lightcycle.LightCycleSupportFragment;

/**
 * Declared in activity_track_detail. The presenter reads the track urn from the activity's intent.
 */
public class TrackDetailFragment extends LightCycleSupportFragment {

    AuthenticatedFragmentLightCycle<TrackDetailPresenter> presenter;

    public TrackDetailFragment() {
        // Retained, so the loaded track survives configuration changes.
        setRetainInstance(true);
        CreatorsApplication.getSignedInComponent().trackDetailComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_track_detail, container, false);
    }
}
