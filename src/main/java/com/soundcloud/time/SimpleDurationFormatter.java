/*
 * Splits a Duration into hours, minutes and seconds by integer division, dropping any leftover
 * milliseconds.
 */
package com.soundcloud.time;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Formats as m:ss, or h:mm:ss from one hour on.
 */
public class SimpleDurationFormatter implements DurationFormatter {

    @Override
    public String format(Duration duration) {
        final long totalSeconds = TimeUnit.MILLISECONDS.toSeconds(duration.millis());
        // Example: 3,725,000 ms is 3725 s, giving 1 h, 2 min and 5 s, so "1:02:05"; 125,000 ms
        // gives "2:05".
        final long hours = totalSeconds / 3600;
        final long minutes = (totalSeconds / 60) % 60;
        final long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%d:%02d", minutes, seconds);
    }
}
