/*
 * Stores serialized events as they are posted and later uploads them in batches. post serializes
 * an event through the visitor serializer and stores the JSON on the scheduler. flush reads stored
 * entries, submits them through the client, and removes entries only after a submission emits them
 * as accepted. isFlushing lets only one flush run at a time, and errors from either path are
 * logged and reported as metrics.
 */
package com.soundcloud.tracking.eventgateway;

import com.soundcloud.java.optional.Optional;
import com.soundcloud.log.Log;
import com.soundcloud.reporting.DataPoint;
import com.soundcloud.reporting.Metric;
import com.soundcloud.reporting.ReportingBackend;
import com.soundcloud.rx.DefaultSubscriber;
import com.soundcloud.tracking.TrackingEventStorage;
import com.soundcloud.tracking.TrackingSink;
import com.soundcloud.tracking.events.TrackingEvent;
import com.soundcloud.tracking.events.TrackingEventSerializer;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.Scheduler;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class EventGatewaySink implements TrackingSink {

    private static final String TAG = "EventGateway";

    /**
     * Set by flush through compare-and-set and cleared by unlockFlush when the flush stream
     * terminates.
     */
    final AtomicBoolean isFlushing = new AtomicBoolean();

    private final TrackingEventSerializer eventSerializer;
    private final TrackingEventStorage eventStorage;
    private final EventGatewayClient eventGatewayClient;
    private final Scheduler scheduler;
    final ReportingBackend reportingBackend;

    private final Action0 unlockFlush = new Action0() {
        @Override
        public void call() {
            isFlushing.set(false);
        }
    };

    /**
     * Reports the error's canonical class name, for example java.io.IOException, under the
     * EventGateway:Errors metric.
     */
    private final Action1<Throwable> errorHandler = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            Log.e(TAG, throwable, null);
            reportingBackend.post(Metric.create(
                    "EventGateway:Errors",
                    DataPoint.string("error", throwable.getClass().getCanonicalName())
            ));
        }
    };

    public EventGatewaySink(TrackingEventSerializer eventSerializer,
                            TrackingEventStorage eventStorage,
                            EventGatewayClient eventGatewayClient,
                            ReportingBackend reportingBackend,
                            Scheduler scheduler) {

        this.eventSerializer = eventSerializer;
        this.eventStorage = eventStorage;
        this.eventGatewayClient = eventGatewayClient;
        this.reportingBackend = reportingBackend;
        this.scheduler = scheduler;
    }

    @Override
    public void post(TrackingEvent event) {
        final Optional<String> eventJson = event.accept(eventSerializer);
        // Absent when the serializer has no handler for this event type; such events are dropped,
        // not stored.
        if (eventJson.isPresent()) {
            eventStorage.store(eventJson.get())
                    .subscribeOn(scheduler)
                    .doOnError(errorHandler)
                    .subscribe(new DefaultSubscriber<String>());
        } else {
            Log.d(TAG, "Ignoring unsupported event: %s", event);
        }
    }

    @Override
    public void flush() {
        // Only the caller that flips the flag from false to true starts a flush; any other caller
        // returns at once.
        if (isFlushing.compareAndSet(false, true)) {
            Log.d(TAG, "Flushing...");

            reportFlushEvent();

            final int batchSize = 50;
            eventStorage.entries(batchSize)
                    .subscribeOn(scheduler)
                    .flatMap(eventGatewayClient.submitEvents())
                    .flatMap(eventStorage.removeEntriesFunc())
                    .doOnError(errorHandler)
                    .finallyDo(unlockFlush)
                    .subscribe(new DefaultSubscriber<List<String>>());
        } else {
            Log.d(TAG, "Flush in progress, ignoring request.");
        }
    }

    private void reportFlushEvent() {
        // entryCount runs on the calling thread, before the asynchronous flush starts; an empty
        // log posts no metric.
        final int size = eventStorage.entryCount();
        if (size > 0) {
            reportingBackend.post(Metric.create("EventGateway:Flushes",
                    DataPoint.numeric("log_size", size)));
        }
    }
}
