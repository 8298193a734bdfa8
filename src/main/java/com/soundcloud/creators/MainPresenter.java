/*
 * The screen is built in onCreate, which finds main_pager and main_tabs in the host and casts
 * them. Both views must already be in the host's view by then. The adapter is made with the host's
 * support FragmentManager and serves both the pager pages and the tab labels. The tracker hears of
 * the first page directly, and of later pages through a pager listener.
 */
package com.soundcloud.creators;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.soundcloud.creators.navigation.BaseNavigationTarget;
import com.soundcloud.lightcycle.ActivityLightCycleDispatcher;
import com.soundcloud.lightcycle.LightCycleBinder;
import com.soundcloud.tracking.MainTabsTracker;

/**
 * Puts the tabs of the navigation model on the main screen: one pager page and one tab per
 * target, kept in step both ways. The selected tab is reported to the tabs tracker.
 */
class MainPresenter extends ActivityLightCycleDispatcher<AppCompatActivity> {

    private final MainPagerAdapter.Factory adapterFactory;
    final MainTabsTracker mainTabsTracker;

    MainPresenter(MainPagerAdapter.Factory adapterFactory, MainTabsTracker mainTabsTracker) {
        this.adapterFactory = adapterFactory;
        this.mainTabsTracker = mainTabsTracker;
        LightCycleBinder.bind(this);
    }

    @Override
    public void onCreate(AppCompatActivity host, Bundle bundle) {
        super.onCreate(host, bundle);
        final ViewPager pager = (ViewPager) host.findViewById(R.id.main_pager);
        final MainPagerAdapter adapter = adapterFactory.create(host.getSupportFragmentManager());
        pager.setAdapter(adapter);
        setupTabs(host, pager, adapter);
    }

    private void setupTabs(AppCompatActivity host, ViewPager pager, final MainPagerAdapter adapter) {
        final TabLayout tabs = (TabLayout) host.findViewById(R.id.main_tabs);
        // The pager's current page decides which new tab starts selected, so tab and page agree
        // before any listener is attached.
        final int currentItem = pager.getCurrentItem();

        // Clears any tabs already present, so that running this again does not add a second set.
        tabs.removeAllTabs();
        for (int i = 0; i < adapter.getCount(); i++) {
            final BaseNavigationTarget target = adapter.getTarget(i);
            final TabLayout.Tab tab = tabs.newTab()
                    .setIcon(target.getIconResId())
                    .setText(target.getTitleResId());
            // Tab i is inserted at index i with the target of page i, and only the tab at
            // currentItem is selected. Example: with three targets and currentItem 1, tabs 0, 1
            // and 2 are added and tab 1 is selected.
            tabs.addTab(tab, i, i == currentItem);
        }

        // A page change moves the tab indicator, and a tab tap sets the pager's item.
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabs));
        tabs.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(pager));

        // The page shown at start fires no onPageSelected, so it is reported here by hand. This
        // line expects the model to hold a target at currentItem.
        mainTabsTracker.onTabSelected(adapter.getTarget(currentItem).getScreen());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Each later page change is reported with the target at the new position. This
                // covers both a swipe and a tap routed through the pager.
                mainTabsTracker.onTabSelected(adapter.getTarget(position).getScreen());
            }
        });
    }
}
