package com.soundcloud.log;

/**
 * Implementations do their own level filtering; Log forwards every call to every registered
 * logger.
 */
public interface Logger {

    /**
     * Logs a formatted string at the specified log level. Call this method with no arguments when no formatting is
     * needed.
     * An empty or null message must be ignored.
     *
     * @param tag      The tag to use
     * @param level    The level to log at
     * @param template A format string
     * @param args     Format string arguments
     */
    void log(String tag, Log.Level level, String template, Object... args);

    /**
     * Logs a throwable if available. Using null is a no-op.
     *
     * @param tag       The tag to use
     * @param level     The level to log at
     * @param throwable The throwable to log
     */
    void log(String tag, Log.Level level, Throwable throwable);
}
