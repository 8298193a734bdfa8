/*
 * Static entry point that passes each call on to every registered Logger. The loggers live in one
 * process-wide CopyOnWriteArrayList, so each call iterates a snapshot, and loggers can be added or
 * removed from other threads while messages are being sent. The v, d, w and e methods only fix the
 * level and pass the tag on.
 */
package com.soundcloud.log;

import com.soundcloud.java.checks.Preconditions;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Log {

    public enum Level {
        VERBOSE,
        DEBUG,
        INFO,
        WARNING,
        ERROR
    }

    /**
     * The values run in declaration order from VERBOSE to ERROR, and passing this array to
     * DeviceLogger.newInstance allows every level.
     */
    public static final Level[] ALL_LEVELS = Level.values();

    private static final List<Logger> LOGGERS = new CopyOnWriteArrayList<>();

    /**
     * Replaces the whole list. If a later logger is null, the check in add throws after the
     * earlier loggers are already installed.
     */
    public static void initWith(Logger firstLogger, Logger... otherLoggers) {
        removeAllLoggers();
        add(firstLogger);
        for (Logger otherLogger : otherLoggers) {
            add(otherLogger);
        }
    }

    public static void removeAllLoggers() {
        LOGGERS.clear();
    }

    /**
     * Duplicates are not rejected: a logger added twice receives every call twice, and each remove
     * takes out only one copy.
     */
    public static void add(Logger logger) {
        Preconditions.checkNotNull(logger, "Can't add null logger");
        LOGGERS.add(logger);
    }

    public static void remove(Logger logger) {
        Preconditions.checkNotNull(logger, "Can't remove null logger");
        LOGGERS.remove(logger);
    }

    private static void logToAll(String tag, Level level, String template, Object[] args) {
        for (Logger logger : LOGGERS) {
            logger.log(tag, level, template, args);
        }
    }

    /**
     * Each logger receives the formatted message first and then the throwable as a separate entry,
     * both at the same level.
     */
    private static void logToAll(String tag, Level level, Throwable throwable, String template, Object[] args) {
        for (Logger logger : LOGGERS) {
            logger.log(tag, level, template, args);
            logger.log(tag, level, throwable);
        }
    }

    public static void v(String tag, String template, Object... args) {
        logToAll(tag, Level.VERBOSE, template, args);
    }

    public static void d(Object tag, String template, Object... args) {
        logToAll(objectToStringTag(tag), Level.DEBUG, template, args);
    }

    public static void d(String tag, String template, Object... args) {
        logToAll(tag, Level.DEBUG, template, args);
    }

    public static void w(Object tag, String template, Object... args) {
        logToAll(objectToStringTag(tag), Level.WARNING, template, args);
    }

    public static void w(Object tag, Throwable throwable, String template, Object... args) {
        logToAll(objectToStringTag(tag), Level.WARNING, throwable, template, args);
    }

    public static void w(String tag, Throwable throwable, String template, Object... args) {
        logToAll(tag, Level.WARNING, throwable, template, args);
    }

    public static void e(String tag, Throwable throwable, String template, Object... args) {
        logToAll(tag, Level.ERROR, throwable, template, args);
    }

    /**
     * Example: passing an instance of a class named UploadService gives the tag "UploadService",
     * and a null tag throws from getClass().
     */
    private static String objectToStringTag(Object tag) {
        return tag.getClass().getSimpleName();
    }
}
