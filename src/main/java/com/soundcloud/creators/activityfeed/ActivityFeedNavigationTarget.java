/*
 * Describes the activity tab for navigation. The base class receives the tab's title string and
 * icon selector. Each call to createFragment makes a new ActivityFeedFragment, and the screen it
 * reports is ACTIVITIES_TAB.
 */
package com.soundcloud.creators.activityfeed;

import android.support.v4.app.Fragment;

import com.soundcloud.creators.R;
import com.soundcloud.creators.navigation.BaseNavigationTarget;
import com.soundcloud.tracking.Screen;

public final class ActivityFeedNavigationTarget extends BaseNavigationTarget {

    @Override
    public Fragment createFragment() {
        return new ActivityFeedFragment();

    }

    @Override
    public Screen getScreen() {
        return Screen.ACTIVITIES_TAB;
    }

    public ActivityFeedNavigationTarget() {
        super(R.string.activity_feed_title, R.drawable.selector_tab_activities);
    }
}
