package com.soundcloud.android.presentation;

import javax.inject.Inject;

/**
 * Handed to MainTabsTracker by the component; no caller asks it anything.
 */
public class ActivityStateProvider {

    @Inject
    public ActivityStateProvider() {
    }
}
