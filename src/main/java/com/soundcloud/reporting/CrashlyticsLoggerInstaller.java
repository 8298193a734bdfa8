/*
 * Adds a single CrashlyticsLogger tagged "Pulse" to Log's global logger list when crash logs are
 * enabled and removes it when they are disabled.
 */
package com.soundcloud.reporting;

import com.soundcloud.log.CrashlyticsLogger;
import com.soundcloud.log.Log;

class CrashlyticsLoggerInstaller implements CrashLogsStatusListener {

    static CrashlyticsLoggerInstaller create(boolean enableCrashLogs) {
        final CrashlyticsLogger logger = CrashlyticsLogger.newInstance("Pulse");
        return new CrashlyticsLoggerInstaller(logger, enableCrashLogs);
    }

    /**
     * Add and remove must use this same instance, because Log.remove finds the logger through an
     * equals lookup in its list.
     */
    private final CrashlyticsLogger logger;

    CrashlyticsLoggerInstaller(CrashlyticsLogger logger, boolean enableCrashLogs) {
        this.logger = logger;
        // call it to install/uninstall the logger immediately
        onCrashLogsStatusUpdated(enableCrashLogs);
    }

    @Override
    public void onCrashLogsStatusUpdated(boolean enableCrashLogs) {
        if (enableCrashLogs) {
            Log.add(logger);
        } else {
            // Removing a logger that is not in the list leaves the list unchanged.
            Log.remove(logger);
        }
    }
}
