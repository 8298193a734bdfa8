/*
 * Forwards INFO, WARNING and ERROR entries to the CrashlyticsCore singleton. Messages go to its
 * log with the Android priority and tag, and throwables go to logException unless they are
 * IOExceptions. Both sinks fetch the instance on every call instead of keeping it.
 */
package com.soundcloud.log;

import com.crashlytics.android.core.CrashlyticsCore;
import com.soundcloud.java.collections.Sets;

import java.io.IOException;

public final class CrashlyticsLogger extends AndroidLogger {

    public static CrashlyticsLogger newInstance(String tag) {
        return new CrashlyticsLogger(tag);
    }

    /**
     * Any IOException, including its subclasses, is filtered out here, but the template message
     * that Log sends with it still reaches the string sink.
     */
    private static boolean isLoggable(Throwable throwable) {
        return !(throwable instanceof IOException);
    }

    protected CrashlyticsLogger(String tag) {
        super(tag, Sets.newHashSet(
                Log.Level.INFO,
                Log.Level.WARNING,
                Log.Level.ERROR));
    }

    @Override
    protected void log(String tag, int priority, String msg) {
        CrashlyticsCore instance = CrashlyticsCore.getInstance();
        // Until getInstance() returns an instance, messages are silently dropped.
        if (instance != null) {
            instance.log(priority, tag, msg);
        }
    }

    @Override
    protected void log(String tagname, int priority, Throwable throwable) {
        if (isLoggable(throwable)) {
            CrashlyticsCore instance = CrashlyticsCore.getInstance();
            if (instance != null) {
                instance.logException(throwable);
            }
        }
    }
}
