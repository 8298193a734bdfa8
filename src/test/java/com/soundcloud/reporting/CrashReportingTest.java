/*
 * Tests of crash reporting with a lazily created application: the first
 * RuntimeEnvironment.getApplication() builds the app after Fabric.reset(), so CrashlyticsCore
 * starts afresh and chains its handler to whatever default handler is set at that moment. The
 * first test shows that the crash-logs preference switches both crash recording and log forwarding
 * while the app runs. The second shows which Log calls reach CrashlyticsCore.
 */
package com.soundcloud.reporting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.crashlytics.android.core.CrashlyticsCore;
import com.soundcloud.creators.R;
import com.soundcloud.log.Log;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The app is built in the test, after the crash-report stand-in is reset, so that it starts it afresh. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CrashReportingTest {

    /**
     * This handler is captured when the test instance is built, before any test replaces it, so
     * restoreHandler can undo the chain that the kit installs.
     */
    private final Thread.UncaughtExceptionHandler jvmHandler = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void restoreHandler() {
        io.fabric.sdk.android.Fabric.reset();
        Thread.setDefaultUncaughtExceptionHandler(jvmHandler);
    }

    @Test
    public void crashLogsPreferenceSwitchesTheCrashHandlerAndLoggerLive() {
        // Android always has a default handler (the one that ends the process); this one records instead
        final List<Throwable> platformCrashes = new ArrayList<>();
        // The recording handler is set before the app exists, so the kit's handler chains to it;
        // every crash listed here has passed through.
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> platformCrashes.add(throwable));
        io.fabric.sdk.android.Fabric.reset();
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
        String key = app.getString(R.string.pref_enable_crash_logs);
        CrashlyticsCore crashlytics = CrashlyticsCore.getInstance();

        Throwable first = crashAndLog("first");
        // While the preference is off, "second" still reaches the previous handler but is neither
        // recorded as a crash nor logged, as the assertions at 191 to 196 show.
        preferences.edit().putBoolean(key, false).commit();
        Throwable second = crashAndLog("second");
        preferences.edit().putBoolean(key, true).commit();
        Throwable third = crashAndLog("third");

        assertEquals(Arrays.asList(first, third), crashlytics.crashes());
        assertEquals(Arrays.asList(first, second, third), platformCrashes);
        List<String> logged = crashlytics.loggedMessages();
        assertEquals(2, logged.size());
        assertTrue(logged.get(0), logged.get(0).endsWith("first"));
        assertTrue(logged.get(1), logged.get(1).endsWith("third"));
    }

    @Test
    public void crashLoggerForwardsInfoAndAboveButNoIOExceptions() {
        io.fabric.sdk.android.Fabric.reset();
        RuntimeEnvironment.getApplication();
        CrashlyticsCore crashlytics = CrashlyticsCore.getInstance();
        RuntimeException failure = new RuntimeException("failure");

        Log.d("Test", "debug");
        // A SocketTimeoutException is an IOException, so only the "network" message is forwarded,
        // not the exception; the debug message is not forwarded, which leaves two messages.
        Log.e("Test", new java.net.SocketTimeoutException("offline"), "network");
        Log.e("Test", failure, "error");

        assertEquals(Arrays.<Throwable>asList(failure), crashlytics.loggedExceptions());
        List<String> logged = crashlytics.loggedMessages();
        assertEquals(2, logged.size());
        assertTrue(logged.get(0), logged.get(0).endsWith("network"));
    }

    private static Throwable crashAndLog(String name) {
        Log.w("Test", name);
        Throwable crash = new IllegalStateException(name);
        // Calling the default handler directly runs the whole chain without killing any thread.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
        return crash;
    }
}
