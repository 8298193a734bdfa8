/*
 * Formats a timestamp relative to the current clock through Android's DateUtils.
 */
package com.soundcloud.time;

import android.text.format.DateUtils;

/**
 * Formats the time since a timestamp, e.g. "5 minutes ago".
 */
public final class ElapsedTimeFormatter {

    private ElapsedTimeFormatter() {
    }

    public static ElapsedTimeFormatter create() {
        return new ElapsedTimeFormatter();
    }

    public String format(Timestamp timestamp) {
        // MINUTE_IN_MILLIS is the smallest unit used, so a span under a minute is counted in
        // minutes rather than seconds.
        return DateUtils.getRelativeTimeSpanString(timestamp.millis(), System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS).toString();
    }
}
