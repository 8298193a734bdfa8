package com.soundcloud.creators.navigation;

import android.support.v4.app.Fragment;

import com.soundcloud.tracking.Screen;

/**
 * One tab of the main screen: its title and icon resources, the fragment it shows and the screen
 * it is tracked as.
 */
public abstract class BaseNavigationTarget {

    private final int titleResId;
    private final int iconResId;

    protected BaseNavigationTarget(int titleResId, int iconResId) {
        this.titleResId = titleResId;
        this.iconResId = iconResId;
    }

    public int getTitleResId() {
        return titleResId;
    }

    /**
     * A state list: the tab shows its selected state through it.
     */
    public int getIconResId() {
        return iconResId;
    }

    public abstract Fragment createFragment();

    public abstract Screen getScreen();
}
