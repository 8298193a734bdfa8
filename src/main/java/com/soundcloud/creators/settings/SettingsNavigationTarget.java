package com.soundcloud.creators.settings;

import android.support.v4.app.Fragment;

import com.soundcloud.creators.R;
import com.soundcloud.creators.navigation.BaseNavigationTarget;
import com.soundcloud.tracking.Screen;

/**
 * The settings tab, which gives a new SettingsFragment on each createFragment call and is reported
 * as Screen.SETTINGS_TAB.
 */
public final class SettingsNavigationTarget extends BaseNavigationTarget {

    public SettingsNavigationTarget() {
        super(R.string.settings_title, R.drawable.selector_tab_settings);
    }

    @Override
    public Fragment createFragment() {
        return new SettingsFragment();
    }

    @Override
    public Screen getScreen() {
        return Screen.SETTINGS_TAB;
    }
}
