/*
 * Tests how the launcher and a guarded screen behave depending on sign-in. A signed-in user stays
 * on the launcher activity and sees four tabs. Opening the track detail screen while signed out
 * finishes it and starts LoginActivity. The start helper builds and runs through setup whatever
 * activity an intent names.
 */
package com.soundcloud.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.design.widget.TabLayout;

import com.soundcloud.android.model.Urn;
import com.soundcloud.creators.ApplicationProperties;
import com.soundcloud.creators.R;
import com.soundcloud.creators.TestApp;
import com.soundcloud.creators.account.LoginActivity;
import com.soundcloud.creators.tracks.TrackDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AuthenticatedLightCycleTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void launcherShowsTheMainTabsToASignedInUser() throws Exception {
        TestApp.signIn();

        Activity main = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));

        assertFalse(main.isFinishing());
        assertEquals(4, ((TabLayout) main.findViewById(R.id.main_tabs)).getTabCount());
    }

    @Test
    public void guardedScreenOpenedWhileSignedOutGoesToLogin() throws Exception {
        TestApp.server();
        new ApplicationProperties(app).markFirstSignInDone();
        // The throwaway activity only records this start on the application's shadow; the next
        // step takes that intent and builds the real screen from it.
        TrackDetailActivity.startWithUrn(Urn.create("soundcloud:tracks:10"),
                Robolectric.buildActivity(Activity.class).get());

        Activity detail = start(shadowOf(app).getNextStartedActivity());

        assertTrue(detail.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    private static Activity start(Intent intent) throws Exception {
        // The component's class is resolved by name so any activity intent can be started;
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
