package com.soundcloud.android.presentation;

import android.view.View;

import com.soundcloud.android.view.MultiSwipeRefreshLayout;

/**
 * A screen with pull-to-refresh. Both methods read the screen's view, so they are valid from
 * onViewCreated on.
 */
public interface RefreshableScreen {
    MultiSwipeRefreshLayout getRefreshLayout();

    View[] getRefreshableViews();
}
