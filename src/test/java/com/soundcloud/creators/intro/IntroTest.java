/*
 * Walks the intro screen through every page and checks that the pager, its tab indicator, the
 * visible page's title and the footer buttons stay in step. It then checks that sign-in on the
 * last page and skip on an earlier page each start the login screen. shownTitle finds the page the
 * pager currently shows among the fragment manager's fragments.
 */
package com.soundcloud.creators.intro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.soundcloud.creators.R;
import com.soundcloud.creators.account.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntroTest {

    @Test
    public void pagerIndicatorAndFooterAgreeAndSkipOrSignInOpenLogin() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        ViewPager pager = (ViewPager) intro.findViewById(R.id.intro_pager);
        TabLayout indicator = (TabLayout) intro.findViewById(R.id.intro_indicator);
        View skip = intro.findViewById(R.id.intro_skip);
        View signIn = intro.findViewById(R.id.intro_sign_in);
        IntroPage[] pages = IntroPage.values();
        assertEquals(pages.length, pager.getAdapter().getCount());
        assertEquals(pages.length, indicator.getTabCount());

        for (int i = 0; i < pages.length; i++) {
            // Passing false turns off smooth scrolling, so the page change and the indicator
            // update happen at once.
            pager.setCurrentItem(i, false);
            assertEquals(i, indicator.getSelectedTabPosition());
            assertEquals(intro.getString(pages[i].getTitleResourceId()), shownTitle(intro));
            // Skip shows on every page but the last, and sign-in only on the last. With three
            // pages, for example, i = 0 and 1 show skip and i = 2 shows sign-in.
            assertEquals(i < pages.length - 1 ? View.VISIBLE : View.GONE, skip.getVisibility());
            assertEquals(i < pages.length - 1 ? View.GONE : View.VISIBLE, signIn.getVisibility());
        }
        // The loop ends on the last page, so sign-in is the visible button here.
        signIn.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());

        // Goes the other way, from indicator to pager; page 1 is not the last page, so skip is
        // visible to click.
        indicator.getTabAt(1).select();
        assertEquals(1, pager.getCurrentItem());
        skip.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
    }

    /** The title on the page the pager shows: the adapter makes only that one visible to the user. */
    private static String shownTitle(IntroActivity intro) {
        // Without this, fragments the pager has just requested may not be in the manager yet.
        intro.getSupportFragmentManager().executePendingTransactions();
        for (Fragment page : intro.getSupportFragmentManager().getFragments()) {
            // Pager pages carry the pager's id as their container id, which excludes other
            // fragments; of those, only the current page has the user-visible hint set.
            if (page.getId() == R.id.intro_pager && page.getUserVisibleHint()) {
                return ((TextView) page.getView().findViewById(R.id.intro_page_title)).getText().toString();
            }
        }
        throw new AssertionError("no page shown");
    }
}
