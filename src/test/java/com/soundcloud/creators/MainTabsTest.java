/*
 * Checks on a signed-in main screen that the pager and the tab bar each have one page per
 * navigation model item. It also checks that selecting a tab moves the pager and shows that item's
 * fragment and title, and that moving the pager selects the matching tab. Each page change must
 * publish a ScreenEnteredEvent for the item's screen. Events are collected from before the
 * activity is built, so the first entered screen is item 0's.
 */
package com.soundcloud.creators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.soundcloud.creators.navigation.NavigationModel;
import com.soundcloud.tracking.Screen;
import com.soundcloud.tracking.events.ScreenEnteredEvent;
import com.soundcloud.tracking.events.TrackingEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    @Test
    public void showsOnePagePerTargetWithPagerAndTabsInStepAndTracksTheSelectedTab() throws Exception {
        TestApp.signIn();
        // Subscribing before the activity starts is what captures the initial entry into the first
        // tab.
        List<TrackingEvent> events = TestApp.trackedEvents();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = (ViewPager) main.findViewById(R.id.main_pager);
        TabLayout tabs = (TabLayout) main.findViewById(R.id.main_tabs);
        NavigationModel model = new ApplicationModule(RuntimeEnvironment.getApplication()).navigationModel();

        assertFalse(main.isFinishing());
        assertEquals(model.getItemCount(), pager.getAdapter().getCount());
        assertEquals(model.getItemCount(), tabs.getTabCount());
        assertEquals(screens(model.getItem(0).getScreen()), screensEntered(events));

        // Walking from the last tab down to the first makes every selection a real change. With
        // four items it selects 3, 2, 1, 0, and each selection adds one screen event.
        for (int i = model.getItemCount() - 1; i >= 0; i--) {
            tabs.getTabAt(i).select();
            assertEquals(i, pager.getCurrentItem());
            assertEquals(main.getString(model.getItem(i).getTitleResId()), tabs.getTabAt(i).getText().toString());
            assertEquals(model.getItem(i).createFragment().getClass(), shownPage(main).getClass());
        }
        // Moving the pager directly, without animation, must update the tab bar as well, and adds
        // item 2's screen to the events.
        pager.setCurrentItem(2, false);
        assertEquals(2, tabs.getSelectedTabPosition());

        // Expected order: 0 on start, then 3, 2, 1, 0 from the loop, then 2 from the direct pager
        // move. The indexes named here match a model of four items.
        assertEquals(screens(model.getItem(0).getScreen(), model.getItem(3).getScreen(), model.getItem(2).getScreen(),
                model.getItem(1).getScreen(), model.getItem(0).getScreen(), model.getItem(2).getScreen()),
                screensEntered(events));
    }

    /** The page fragment the pager shows: the adapter makes only that one visible to the user. */
    private static Fragment shownPage(MainActivity main) {
        // Pending fragment transactions run first, so the page for the newly selected tab is
        // attached before the search.
        main.getSupportFragmentManager().executePendingTransactions();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.main_pager && fragment.getUserVisibleHint()) {
                return fragment;
            }
        }
        throw new AssertionError("no page shown");
    }

    private static List<Screen> screensEntered(List<TrackingEvent> events) {
        List<Screen> screens = new ArrayList<>();
        for (TrackingEvent event : events) {
            if (event instanceof ScreenEnteredEvent) {
                screens.add(((ScreenEnteredEvent) event).screen());
            }
        }
        return screens;
    }

    private static List<Screen> screens(Screen... screens) {
        return java.util.Arrays.asList(screens);
    }
}
