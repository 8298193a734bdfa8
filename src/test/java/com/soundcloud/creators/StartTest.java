/*
 * Checks the signed-out launch flow. The launcher entry is MainActivity, which finishes at once
 * and hands on to IntroActivity on the first run. Once the application properties record a first
 * sign-in, it hands on to LoginActivity instead.
 */
package com.soundcloud.creators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.soundcloud.creators.account.LoginActivity;
import com.soundcloud.creators.intro.IntroActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void signedOutStartGoesToTheIntroOnTheFirstRunAndToLoginAfterTheFirstSignIn() {
        TestApp.server();
        assertEquals(IntroActivity.class.getName(), launch());

        // Both launches share this Application, so recording the first sign-in here is all that
        // changes the second outcome.
        new ApplicationModule(app).applicationProperties(app).markFirstSignInDone();
        assertEquals(LoginActivity.class.getName(), launch());
    }

    /** Starts the launcher activity as the launcher does; returns the screen it hands on to. */
    private String launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // A signed-out MainActivity has to finish itself for there to be a handoff for the next
        // step to read.
        assertTrue(main.isFinishing());
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }
}
