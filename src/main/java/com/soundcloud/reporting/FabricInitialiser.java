/*
 * Starts Fabric with Answers, Beta and CrashlyticsCore, then makes crash reporting follow a
 * boolean preference whose key and default come from app resources. initialise reads the
 * preference and builds two CrashLogsStatusListeners from it, an uncaught exception handler switch
 * and the Crashlytics logger installer, and then registers for preference changes. Each later
 * change of that key is read again and pushed to both listeners, so crash handling and Crashlytics
 * logging switch together without a restart.
 */
package com.soundcloud.reporting;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.beta.Beta;
import com.crashlytics.android.core.CrashlyticsCore;
import com.soundcloud.creators.R;

import io.fabric.sdk.android.Fabric;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class FabricInitialiser {

    public static FabricInitialiser withCrashlytics(Resources resources) {
        final boolean enableCrashLogsDefault = resources.getBoolean(R.bool.crash_logs_enabled_by_default);
        final String preferenceKey = resources.getString(R.string.pref_enable_crash_logs);
        return new CrashlyticsInitialiser(preferenceKey, enableCrashLogsDefault);
    }

    public abstract void initialise(Application app);

    private static class CrashlyticsInitialiser extends FabricInitialiser
            implements SharedPreferences.OnSharedPreferenceChangeListener {

        private final String preferenceKey;
        private final boolean defaultValue;

        /**
         * The list is empty until initialise runs, so preference callbacks that come earlier reach
         * no listener. After initialise it is a fixed-size list of the two listeners.
         */
        private List<CrashLogsStatusListener> listeners;

        CrashlyticsInitialiser(String preferenceKey, boolean defaultValue) {
            this.preferenceKey = preferenceKey;
            this.defaultValue = defaultValue;
            listeners = Collections.emptyList();
        }

        @Override
        public void initialise(Application app) {
            final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
            // Falls back to the resource default when the user has never set the preference.
            final boolean enabled = preferences.getBoolean(preferenceKey, defaultValue);
            // Must be read before the Fabric.with call below. wrap reads the default handler again
            // after that call and uses the later one while crash logs are enabled, so swapping the
            // order breaks the routing.
            final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

            Fabric.with(app, new Answers(), new Beta(), new CrashlyticsCore());
            // Both listeners get the initial flag when they are built, so handler routing and the
            // Crashlytics logger match the stored preference before any change arrives.
            listeners = Arrays.asList(
                    wrap(defaultHandler, enabled),
                    CrashlyticsLoggerInstaller.create(enabled));

            preferences.registerOnSharedPreferenceChangeListener(this);
        }

        private SwitchableUncaughtExceptionHandler wrap(Thread.UncaughtExceptionHandler appHandler, boolean enabled) {
            // This is whatever default handler exists after Fabric.with, and it is paired with the
            // handler captured before that call.
            final Thread.UncaughtExceptionHandler fabricHandler = Thread.getDefaultUncaughtExceptionHandler();
            final SwitchableUncaughtExceptionHandler wrappedFabricHandler = new SwitchableUncaughtExceptionHandler(
                    appHandler,
                    fabricHandler,
                    enabled);
            Thread.setDefaultUncaughtExceptionHandler(wrappedFabricHandler);
            return wrappedFabricHandler;
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            // Changes to any other key are ignored, and a null key never matches.
            if (preferenceKey.equals(key)) {
                final boolean enabled = sharedPreferences.getBoolean(preferenceKey, defaultValue);
                for (CrashLogsStatusListener listener : listeners) {
                    listener.onCrashLogsStatusUpdated(enabled);
                }
            }
        }
    }
}
