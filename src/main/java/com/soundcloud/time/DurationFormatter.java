/*
 * Turns a Duration into display text; each implementation picks the layout.
 */
package com.soundcloud.time;

public interface DurationFormatter {

    String format(Duration duration);
}
