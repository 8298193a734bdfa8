/*
 * Each event on the bus's tracking queue is passed to every sink in order, and a java.util.Timer
 * thread calls flush on every sink at a fixed delay. The bus subscriber and the timer thread both
 * read the same sinks collection. Subscribing and scheduling both happen in the constructor, so
 * the broker is working as soon as it is built.
 */
package com.soundcloud.tracking;

import com.soundcloud.log.Log;
import com.soundcloud.rx.DefaultSubscriber;
import com.soundcloud.rx.eventbus.EventBus;
import com.soundcloud.tracking.events.TrackingEvent;

import java.util.Arrays;
import java.util.Collection;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * Forwards tracking events from the event bus to all sinks and flushes the sinks periodically.
 */
public class TrackingBroker {

    private static final String TAG = "TrackingBroker";

    /**
     * The constructor stores the collection as given, without copying it, and both loops below
     * iterate it.
     */
    final Collection<TrackingSink> sinks;

    /**
     * This is 120000 ms. It is used as both the first delay and the gap between runs, so the first
     * flush comes two minutes after construction.
     */
    static final long FLUSH_PERIOD = TimeUnit.MINUTES.toMillis(2);

    public static TrackingBroker create(EventBus eventBus, Timer timer, TrackingSink... sinks) {
        // Arrays.asList gives a fixed-size list backed by the varargs array. With no sinks, events
        // are only logged.
        return new TrackingBroker(eventBus, timer, Arrays.asList(sinks));
    }

    public TrackingBroker(EventBus eventBus, Timer timer, Collection<TrackingSink> sinks) {
        this.sinks = sinks;
        eventBus.subscribe(TrackingEvent.QUEUE, new TrackingEventSubscriber());

        scheduleFlushes(timer);
    }


    private void scheduleFlushes(Timer timer) {
        timer.schedule( new TimerTask() {
            @Override
            public void run() {
                Log.d(TAG, "Flushing events...");
                for (TrackingSink sink : sinks) {
                    // Exceptions are caught per sink, so one failure does not skip later sinks and
                    // does not escape run. An escape would end the Timer thread and cancel every
                    // later flush.
                    try {
                        sink.flush();
                    } catch (RuntimeException e) {
                        Log.e(TAG, e, "Sink %s crashed while flushing", sink.getClass().getSimpleName());
                    }
                }
            }
        }, FLUSH_PERIOD, FLUSH_PERIOD);
    }

    private final class TrackingEventSubscriber extends DefaultSubscriber<TrackingEvent> {

        @Override
        public void onNext(TrackingEvent event) {
            Log.d(TAG, "Received " + event);

            for (TrackingSink sink : sinks) {
                try {
                    sink.post(event);
                } catch (RuntimeException e) {
                    Log.e(TAG, e, "Sink %s crashed while processing event %s", sink.getClass().getSimpleName(), event.toString());
                }
            }
        }
    }

}
