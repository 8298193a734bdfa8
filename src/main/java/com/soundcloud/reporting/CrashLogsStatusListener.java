/*
 * Receives the crash-logs on or off flag each time it is set or changed.
 */
package com.soundcloud.reporting;

public interface CrashLogsStatusListener {

    void onCrashLogsStatusUpdated(boolean enableCrashLogs);

}
