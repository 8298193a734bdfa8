/*
 * The broker calls post once per bus event and calls flush from its timer.
 */
package com.soundcloud.tracking;

import com.soundcloud.tracking.events.TrackingEvent;

public interface TrackingSink {
    void flush();
    void post(TrackingEvent event);
}
