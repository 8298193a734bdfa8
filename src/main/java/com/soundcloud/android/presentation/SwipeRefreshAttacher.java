package com.soundcloud.android.presentation;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.soundcloud.android.view.MultiSwipeRefreshLayout;

import javax.inject.Inject;

/**
 * Connects one refresh layout at a time to a refresh listener and drives its spinner.
 */
public class SwipeRefreshAttacher {

    private MultiSwipeRefreshLayout refreshLayout;

    @Inject
    public SwipeRefreshAttacher() {
    }

    public void attach(SwipeRefreshLayout.OnRefreshListener listener, MultiSwipeRefreshLayout refreshLayout,
                       View... refreshableViews) {
        this.refreshLayout = refreshLayout;
        refreshLayout.setOnRefreshListener(listener);
        refreshLayout.setSwipeableChildren(refreshableViews);
    }

    /**
     * Does nothing while no layout is attached.
     */
    public void setRefreshing(boolean refreshing) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(refreshing);
        }
    }

    public void detach() {
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(null);
            refreshLayout = null;
        }
    }
}
