/*
 * Describes the tracks tab: it passes its title string and tab selector drawable to the base
 * target, creates a new TracksFragment each time one is requested, and reports the tracks-tab
 * screen for tracking.
 */
package com.soundcloud.creators.tracks;

import android.support.v4.app.Fragment;

import com.soundcloud.creators.R;
import com.soundcloud.creators.navigation.BaseNavigationTarget;
import com.soundcloud.tracking.Screen;

public final class TracksNavigationTarget extends BaseNavigationTarget {

    public TracksNavigationTarget() {
        super(R.string.tracks_title, R.drawable.selector_tab_tracks);
    }

    @Override
    public Fragment createFragment() {
        return new TracksFragment();
    }

    @Override
    public Screen getScreen() {
        return Screen.TRACKS_TAB;
    }

}
