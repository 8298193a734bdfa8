/*
 * Exercises the settings tab of the main screen against the local stub API server. It covers the
 * signed-in label, the analytics switch, the crash-report switch and sign-out. Each test signs in
 * through TestApp and opens the settings tab. The crash test swaps the process-wide default
 * uncaught-exception handler and, in its finally block, restores it and resets Fabric, so later
 * tests see neither change.
 */
package com.soundcloud.creators.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.crashlytics.android.core.CrashlyticsCore;
import com.google.gson.JsonObject;
import com.soundcloud.creators.ApplicationProperties;
import com.soundcloud.creators.MainActivity;
import com.soundcloud.creators.R;
import com.soundcloud.creators.TestApp;
import com.soundcloud.creators.account.LoginActivity;
import com.soundcloud.log.Log;
import com.soundcloud.stubs.server.LocalApiServer;
import com.soundcloud.tracking.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** The seed's permalink of TestApp.USER_URN. */
    private static final String PERMALINK = "test-user";

    @Test
    public void showsTheSignedInUser() throws Exception {
        TestApp.signIn();
        MainActivity activity = TestApp.openTab(R.string.settings_title);
        assertEquals(activity.getString(R.string.login_signed_as_message, PERMALINK),
                ((TextView) activity.findViewById(R.id.settings_signed_in_as)).getText().toString());
    }

    @Test
    public void analyticsOffKeepsEventsFromTheGateway() throws Exception {
        TestApp.signIn();
        LocalApiServer server = TestApp.server();
        // Events already on the server are skipped; pageNames only looks from this index on.
        int before = server.events().size();
        // The app writes tracked events to this file, and the test polls it to learn when a page
        // view has been stored locally.
        File eventLog = new File(RuntimeEnvironment.getApplication().getFilesDir(), "events.log");
        MainActivity activity = TestApp.openTab(R.string.settings_title);
        CompoundButton analytics = (CompoundButton) activity.findViewById(R.id.settings_analytics);
        assertTrue(analytics.isChecked());

        // Turns analytics off; the stats page view that follows happens while it is off, and the
        // flush sends anything stored.
        analytics.performClick();
        TestApp.selectTab(activity, R.string.stats_title);
        TestApp.flushTracking();
        // back on, a later page view goes out; one stored while off would go with it
        analytics.performClick();
        TestApp.selectTab(activity, R.string.tracks_title);
        // Waits until the tracks page view is stored, so the next flush is sure to carry it.
        TestApp.idleUntil(() -> new String(Files.readAllBytes(eventLog.toPath())).contains(Screen.TRACKS_TAB.getName()));
        TestApp.flushTracking();
        // Once the tracks page has reached the server, any stats page view stored while off would
        // have reached it too; the assertion below shows that it did not.
        TestApp.idleUntil(() -> pageNames(server, before).contains(Screen.TRACKS_TAB.getName()));
        assertFalse(pageNames(server, before).contains(Screen.STATS_TAB.getName()));
    }

    /**
     * Lazy loading delays creating the application, so the handler set below is in place before
     * the app and its crash reporter start.
     */
    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    public void crashReportsOffSwitchesTheCrashReporterOff() throws Exception {
        // the platform's handler, which the crash reporter hands crashes on to; set before the app starts
        Thread.UncaughtExceptionHandler jvmHandler = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> platformCrashes = new ArrayList<>();
        // Stands in for the platform handler and collects whatever crashes are handed on to it.
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> platformCrashes.add(throwable));
        try {
            TestApp.signIn();
            MainActivity activity = TestApp.openTab(R.string.settings_title);
            CompoundButton crashLogs = (CompoundButton) activity.findViewById(R.id.settings_crash_logs);
            assertTrue(crashLogs.isChecked());

            // A snapshot taken before the switch; the comparison below shows that the Log.w call
            // after switching off added no message.
            List<String> logged = CrashlyticsCore.getInstance().loggedMessages();
            crashLogs.performClick();
            Log.w("SettingsTest", "after");
            Throwable crash = new IllegalStateException("after");
            // Calls whichever default handler is installed now. The crash must end up in
            // platformCrashes and in none of the reporter's crash records.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);

            assertTrue(CrashlyticsCore.getInstance().crashes().isEmpty());
            assertEquals(logged, CrashlyticsCore.getInstance().loggedMessages());
            assertEquals(Arrays.asList(crash), platformCrashes);
        } finally {
            io.fabric.sdk.android.Fabric.reset();
            Thread.setDefaultUncaughtExceptionHandler(jvmHandler);
        }
    }

    @Test
    public void signOutAsksThenLandsAtLoginWithTheAccountGone() throws Exception {
        TestApp.signIn();
        Application app = RuntimeEnvironment.getApplication();
        new ApplicationProperties(app).markFirstSignInDone();
        MainActivity activity = TestApp.openTab(R.string.settings_title);

        activity.findViewById(R.id.settings_sign_out).performClick();
        // Runs the main looper so the confirmation dialog is shown before it is read.
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.logout_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Sign-out finishes asynchronously; the test waits until the application has recorded an
        // activity start.
        TestApp.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);

        assertEquals(0, AccountManager.get(app).getAccountsByType(app.getString(R.string.account_type_creators)).length);
        // Launches MainActivity from the intent sign-out started. With the account gone, it
        // finishes itself and starts the login screen.
        Activity restarted = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
        assertTrue(restarted.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Returns one entry per event from index from to the end, with null for an event whose payload
     * has no page_name. A from larger than the event count makes subList throw.
     */
    private static List<String> pageNames(LocalApiServer server, int from) {
        List<String> names = new ArrayList<>();
        List<JsonObject> events = server.events();
        for (JsonObject event : events.subList(from, events.size())) {
            JsonObject payload = event.getAsJsonObject("payload");
            names.add(payload.has("page_name") ? payload.get("page_name").getAsString() : null);
        }
        return names;
    }
}
