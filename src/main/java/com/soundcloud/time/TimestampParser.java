package com.soundcloud.time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Parses the API's dates: ISO-8601 in UTC, e.g. "2016-03-01T12:30:00Z".
 */
public final class TimestampParser {

    private static final String FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";

    private TimestampParser() {
    }

    public static TimestampParser create() {
        return new TimestampParser();
    }

    /**
     * @throws IllegalArgumentException when the text is not in the API's format
     */
    public Timestamp parse(String text) {
        // A new format per call: SimpleDateFormat is not thread-safe.
        final SimpleDateFormat format = new SimpleDateFormat(FORMAT, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return Timestamp.fromMillis(format.parse(text).getTime());
        } catch (ParseException e) {
            throw new IllegalArgumentException("Unparseable date: " + text, e);
        }
    }
}
