/*
 * Maps the shared Log.Level values onto Android priorities, filters by a per-instance set of
 * allowed levels, and hands subclasses a finished tag, priority and message. Both public log
 * methods are final: each checks the level set, drops blank messages or null throwables, builds
 * the tag as the instance tag plus "-" plus the section, and then calls the matching protected
 * abstract sink.
 */
package com.soundcloud.log;

import com.soundcloud.java.strings.Strings;

import java.util.Set;

public abstract class AndroidLogger implements Logger {

    private static int getPriorityFrom(Log.Level level) {
        switch (level) {
            case VERBOSE:
                return android.util.Log.VERBOSE;
            case DEBUG:
                return android.util.Log.DEBUG;
            case INFO:
                return android.util.Log.INFO;
            case WARNING:
                return android.util.Log.WARN;
            case ERROR:
                return android.util.Log.ERROR;
            default:
                throw new IllegalArgumentException("Level '" + level + "' not supported in AndroidLogger");
        }
    }

    private static String buildThreadInfo() {
        return "[" + Thread.currentThread().getName() + "] ";
    }

    /**
     * Example: on a thread named "main", msg "got %d items" with args {3} becomes "[main] got 3
     * items".
     */
    private static String buildLogMessage(String msg, Object[] args) {
        return String.format(buildThreadInfo() + msg, args);
    }

    private final String tag;
    private final Set<Log.Level> allowedLevels;

    protected AndroidLogger(String tag, Set<Log.Level> allowedLevels) {
        this.tag = tag;
        this.allowedLevels = allowedLevels;
    }

    @Override
    public final void log(String section, Log.Level level, String msg, Object... args) {
        if (isEnabled(level) && Strings.isNotBlank(msg)) {
            log(buildLogTag(section), getPriorityFrom(level), buildLogMessage(msg, args));
        }
    }

    /**
     * Example: tag "Pulse" and section "Upload" give "Pulse-Upload", which is 12 characters and
     * kept whole, while a 30-character result keeps only its first 23.
     */
    private String buildLogTag(String section) {
        String tag = this.tag + "-" + section;
        // tag is cut to at most 23 characters
        return tag.substring(0, Math.min(23, tag.length()));
    }

    @Override
    public final void log(String section, Log.Level level, Throwable throwable) {
        if (isEnabled(level) && throwable != null) {
            log(buildLogTag(section), getPriorityFrom(level), throwable);
        }
    }

    private boolean isEnabled(Log.Level level) {
        return allowedLevels.contains(level);
    }

    protected abstract void log(String tag, int priority, String msg);

    protected abstract void log(String tag, int priority, Throwable throwable);
}
