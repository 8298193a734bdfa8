/*
 * Writes log entries to the Android system log through android.util.Log. newInstance requires a
 * non-blank tag and at least one level, and duplicate levels fold into one set entry. Each sink
 * also asks android.util.Log.isLoggable about the built tag and priority, so an entry is printed
 * only when both this level set and the tag's system log level allow it.
 */
package com.soundcloud.log;

import com.soundcloud.java.checks.Preconditions;
import com.soundcloud.java.collections.Sets;
import com.soundcloud.java.strings.Strings;

import java.util.Set;

public final class DeviceLogger extends AndroidLogger {

    public static DeviceLogger newInstance(String tag, Log.Level... allowedLevels) {
        Preconditions.checkArgument(Strings.isNotBlank(tag),
                "One must specify a valid tag");
        Preconditions.checkArgument(allowedLevels.length > 0,
                "One must specify one level of logs to be used");
        return new DeviceLogger(tag, Sets.newHashSet(allowedLevels));
    }

    private DeviceLogger(String tag, Set<Log.Level> allowedLevels) {
        super(tag, allowedLevels);
    }

    @Override
    protected void log(String tag, int priority, String msg) {
        if (android.util.Log.isLoggable(tag, priority)) {
            android.util.Log.println(priority, tag, msg);
        }
    }

    @Override
    protected void log(String tagname, int priority, Throwable throwable) {
        if (android.util.Log.isLoggable(tagname, priority)) {
            // The throwable is printed as its full stack trace text in a single entry at the same
            // priority.
            String stackTraceString = android.util.Log.getStackTraceString(throwable);
            android.util.Log.println(priority, tagname, stackTraceString);
        }
    }
}
