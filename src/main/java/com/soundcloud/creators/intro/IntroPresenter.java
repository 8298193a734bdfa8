/*
 * Sets up the intro activity's views once it is created. These are a pager of intro pages, a tab
 * strip that works as a page indicator and stays in step with the pager both ways, and a footer
 * whose skip and sign-in links both open LoginActivity. Skip shows on every page except the last,
 * and sign-in only on the last, updated on each page change. Views are looked up by id, so the
 * activity's layout must already be set when onCreate runs.
 */
package com.soundcloud.creators.intro;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.soundcloud.creators.R;
import com.soundcloud.creators.account.LoginActivity;
import com.soundcloud.lightcycle.ActivityLightCycleDispatcher;
import com.soundcloud.lightcycle.LightCycleBinder;
import com.soundcloud.ui.UnderlineTransformationMethod;

public class IntroPresenter extends ActivityLightCycleDispatcher<AppCompatActivity> {
    public IntroPresenter() {
        // Binding happens in the constructor, before any lifecycle call.
        LightCycleBinder.bind(this);
    }

    @Override
    public void onCreate(AppCompatActivity host, Bundle bundle) {
        super.onCreate(host, bundle);
        final ViewPager pager = (ViewPager) host.findViewById(R.id.intro_pager);
        // The adapter must be in place first, because setupFooterView reads the page count through
        // pager.getAdapter().
        setupIntroPager(pager, host);
        setupFooterView(pager, host);
    }

    private void setupIntroPager(ViewPager pager, AppCompatActivity host) {
        final IntroPagerAdapter adapter = new IntroPagerAdapter(host.getSupportFragmentManager());
        pager.setAdapter(adapter);
        setupIndicator(host, pager, adapter);
    }

    private void setupIndicator(AppCompatActivity host, ViewPager pager, IntroPagerAdapter adapter) {
        final TabLayout indicator = (TabLayout) host.findViewById(R.id.intro_indicator);

        // The current page is read before tabs are added, so the tab selected at start matches the
        // page shown.
        final int count = adapter.getCount();
        int currentItem = pager.getCurrentItem();

        // Clears any existing tabs so the strip holds exactly count tabs.
        indicator.removeAllTabs();
        final LayoutInflater layoutInflater = host.getLayoutInflater();
        for (int i = 0; i < count; i++) {
            final TabLayout.Tab tab = indicator.newTab();
            final View tabView =
                    layoutInflater.inflate(R.layout.intro_indicator_item, indicator, false);
            tab.setCustomView(tabView);

            // Only the tab whose index equals the current page is selected.
            indicator.addTab(tab, i, i == currentItem);
        }

        // Two listeners keep the indicator and pager in step: swiping pages selects tabs, and
        // tapping tabs moves the pager.
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(indicator));
        indicator.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(pager));
    }

    private void setupFooterView(ViewPager pager, AppCompatActivity host) {
        // With four pages this is 3, the SHARE page.
        int lastPageIndex = pager.getAdapter().getCount() - 1;

        TextView skipView = (TextView) host.findViewById(R.id.intro_skip);
        skipView.setTransformationMethod(new UnderlineTransformationMethod());
        TextView signInView = (TextView) host.findViewById(R.id.intro_sign_in);
        // One listener serves both links, so skip and sign-in lead to the same login screen.
        final View.OnClickListener listener = createNavigateToLoginListener(host);
        skipView.setOnClickListener(listener);
        signInView.setOnClickListener(listener);

        final UpdateFooterOnPageChangeListener footerUpdater =
                new UpdateFooterOnPageChangeListener(skipView, signInView, lastPageIndex);
        // Called once for the current page, because the listener only reacts to later page
        // changes. Without this call, both links would keep their layout visibility until the
        // first swipe.
        footerUpdater.onPageSelected(pager.getCurrentItem());
        pager.addOnPageChangeListener(footerUpdater);
    }

    private View.OnClickListener createNavigateToLoginListener(final AppCompatActivity host) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts LoginActivity on top of the intro; the intro activity is not finished
                // here.
                final Intent intent = new Intent(host, LoginActivity.class);
                host.startActivity(intent);
            }
        };
    }

    /**
     * Toggles the footer links when a page is selected. With lastPageIndex 3, position 2 shows
     * skip and hides sign-in, and position 3 does the reverse.
     */
    private static class UpdateFooterOnPageChangeListener extends
            ViewPager.SimpleOnPageChangeListener {
        private final TextView skipView;
        private final TextView signInView;
        private final int lastPageIndex;

        public UpdateFooterOnPageChangeListener(TextView skipView, TextView signInView, int lastPageIndex) {
            this.skipView = skipView;
            this.signInView = signInView;
            this.lastPageIndex = lastPageIndex;
        }

        @Override
        public void onPageSelected(int position) {
            // Exactly one of the two links is visible at any time.
            final boolean lastPageSelected = position == lastPageIndex;
            skipView.setVisibility(lastPageSelected ? View.GONE : View.VISIBLE);
            signInView.setVisibility(lastPageSelected ? View.VISIBLE : View.GONE);
        }
    }
}
