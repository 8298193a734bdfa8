package com.soundcloud.creators.stats;

import android.support.v4.app.Fragment;

import com.soundcloud.creators.R;
import com.soundcloud.creators.navigation.BaseNavigationTarget;
import com.soundcloud.tracking.Screen;

/**
 * The stats tab, which gives a new StatsFragment on each createFragment call and is reported as
 * Screen.STATS_TAB.
 */
public final class StatsNavigationTarget extends BaseNavigationTarget {

    public StatsNavigationTarget() {
        super(R.string.stats_title, R.drawable.selector_tab_stats);
    }

    @Override
    public Fragment createFragment() {
        return new StatsFragment();
    }

    @Override
    public Screen getScreen() {
        return Screen.STATS_TAB;
    }
}
