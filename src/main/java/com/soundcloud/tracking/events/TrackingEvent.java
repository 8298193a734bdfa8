/*
 * Base of the tracking events: each has a timestamp and dispatches itself to a
 * TrackingEventHandler through accept.
 */
package com.soundcloud.tracking.events;

import com.soundcloud.java.optional.Optional;
import com.soundcloud.rx.eventbus.Queue;

public abstract class TrackingEvent {
    /**
     * Event-bus queue typed for TrackingEvent objects, shared by every user of this constant.
     */
    public static final Queue<TrackingEvent> QUEUE = Queue.of(TrackingEvent.class).get();

    public abstract long timestamp();

    public abstract <T> Optional<T> accept(TrackingEventHandler<T> handler);
}
