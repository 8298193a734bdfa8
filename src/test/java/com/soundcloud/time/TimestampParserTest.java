/*
 * Checks that TimestampParser reads the API's UTC "Z" timestamp the same way under a non-UTC
 * default zone, and that it rejects the space-separated form.
 */
package com.soundcloud.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import java.util.TimeZone;

public class TimestampParserTest {

    @Test
    public void parsesTheApisUtcDatesWhateverTheDevicesZoneAndRejectsOthers() {
        TimeZone deviceZone = TimeZone.getDefault();
        // A non-UTC zone would shift the result if the parser used local time; the finally block
        // restores the zone for other tests.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Los_Angeles"));
        try {
            assertEquals(1438416000000L, TimestampParser.create().parse("2015-08-01T08:00:00Z").millis());
            try {
                TimestampParser.create().parse("2015-08-01 08:00");
                fail("not the API's format");
            } catch (IllegalArgumentException expected) {
                // the format the API never sends
            }
        } finally {
            TimeZone.setDefault(deviceZone);
        }
    }
}
