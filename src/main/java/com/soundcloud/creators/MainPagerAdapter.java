/*
 * Serves the main pager from the navigation model. The page count is the model's item count, and
 * each page's fragment is made by the target at that position. MainPresenter reads the same
 * targets through getTarget to label its tabs, so tab i and page i share one target.
 */
package com.soundcloud.creators;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.soundcloud.creators.navigation.BaseNavigationTarget;
import com.soundcloud.creators.navigation.NavigationModel;

/**
 * One page per tab of the navigation model.
 */
class MainPagerAdapter extends FragmentPagerAdapter {

    private final NavigationModel navigationModel;

    MainPagerAdapter(FragmentManager fragmentManager, NavigationModel navigationModel) {
        super(fragmentManager);
        this.navigationModel = navigationModel;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it holds no fragment for the position.
        // createFragment therefore runs once per page while that fragment is kept.
        return getTarget(position).createFragment();
    }

    @Override
    public int getCount() {
        return navigationModel.getItemCount();
    }

    BaseNavigationTarget getTarget(int position) {
        return navigationModel.getItem(position);
    }

    /**
     * Holds the navigation model, so a caller only needs to supply a FragmentManager to get an
     * adapter.
     */
    static class Factory {
        private final NavigationModel navigationModel;

        Factory(NavigationModel navigationModel) {
            this.navigationModel = navigationModel;
        }

        MainPagerAdapter create(FragmentManager fragmentManager) {
            return new MainPagerAdapter(fragmentManager, navigationModel);
        }
    }
}
