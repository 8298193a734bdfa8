// Stand-in for the crash-report SDK's core kit (CrashlyticsCore), not available here; written from
// this app's callers. It keeps the logs, the logged exceptions and
// the crashes it is handed in memory, where a test reads them back; nothing is sent.
package com.crashlytics.android.core;

import android.content.Context;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

import java.util.ArrayList;
import java.util.List;

public class CrashlyticsCore extends Kit {

    private final List<String> logs = new ArrayList<>();
    private final List<Throwable> exceptions = new ArrayList<>();
    private final List<Throwable> crashes = new ArrayList<>();

    /**
     * The started instance, or null before the SDK is started.
     */
    public static CrashlyticsCore getInstance() {
        return Fabric.getKit(CrashlyticsCore.class);
    }

    /**
     * As the SDK does, installs an uncaught exception handler that records the crash and then
     * passes it on to the handler that was the default before.
     */
    @Override
    protected void onInit(Context context) {
        final Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                synchronized (CrashlyticsCore.this) {
                    crashes.add(throwable);
                }
                if (previousHandler != null) {
                    previousHandler.uncaughtException(thread, throwable);
                }
            }
        });
    }

    /**
     * Logs a message, kept as "priority/tag: msg".
     */
    public synchronized void log(int priority, String tag, String msg) {
        logs.add(priority + "/" + tag + ": " + msg);
    }

    /**
     * Logs a caught exception.
     */
    public synchronized void logException(Throwable throwable) {
        exceptions.add(throwable);
    }

    /**
     * For tests: the messages logged so far, oldest first, each as "priority/tag: msg".
     */
    public synchronized List<String> loggedMessages() {
        return new ArrayList<>(logs);
    }

    /**
     * For tests: the exceptions logged so far, oldest first.
     */
    public synchronized List<Throwable> loggedExceptions() {
        return new ArrayList<>(exceptions);
    }

    /**
     * For tests: the uncaught exceptions that reached this kit's handler, oldest first.
     */
    public synchronized List<Throwable> crashes() {
        return new ArrayList<>(crashes);
    }
}
