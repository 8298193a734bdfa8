/*
 * Checked exception that an EventLog throws, wrapping the underlying cause.
 */
package com.soundcloud.tracking;

public class EventLogException extends Exception {

    public EventLogException(Throwable cause) {
        super(cause);
    }
}
