package com.soundcloud.tracking;

import com.soundcloud.java.collections.Lists;
import com.soundcloud.java.primitives.Ints;
import com.soundcloud.log.Log;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

import java.util.List;

/**
 * Rx wrapper over an EventLog. The tag only labels this class's log lines.
 */
public class TrackingEventStorage {
    final EventLog eventLog;

    /**
     * This is a tag to be used with logs
     */
    final String tag;

    public TrackingEventStorage(EventLog eventLog, String tag) {
        this.eventLog = eventLog;
        this.tag = tag;
    }

    /**
     * Stores a {@link String} into the event log.
     *
     * @param entry The {@link String} to store.
     * @return An {@link Observable} with the same {@link String} that was stored on success.
     */
    public Observable<String> store(final String entry) {
        // Nothing is written until subscription, and each subscription appends the entry again.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    Log.d(tag, "Writing event: %s", entry);
                    eventLog.append(entry);
                    subscriber.onNext(entry);
                    subscriber.onCompleted();
                } catch (EventLogException e) {
                    // Only EventLogException becomes onError; any other exception leaves call as
                    // thrown.
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * Returns an observable that will emit {@link java.util.List}s of entries with size less than or equal to
     * {@code batchSize}
     *
     * @param batchSize Max number of entries to be listed in each emitted list
     * @return Observable that will emit lists of entries
     */
    public Observable<List<String>> entries(final int batchSize) {
        // The log size is read once, when entries is called rather than on subscription. Entries
        // appended afterwards are not covered by this observable.
        return Observable.from(Lists.newArrayList(Ints.inGroupsOf(batchSize, eventLog.size())))
                .flatMap(new Func1<Integer, Observable<List<String>>>() {
                    @Override
                    public Observable<List<String>> call(Integer numEntries) {
                        Log.d(tag, "Reading " + numEntries + " events from event log");
                        try {
                            // Each group size triggers its own peek as the flatMap reaches it.
                            return Observable.just(eventLog.peek(numEntries));
                        } catch (EventLogException e) {
                            return Observable.error(e);
                        }
                    }
                });
    }

    /**
     * Deletes as many entries as {@code entriesToRemove} contains.
     *
     * @param entriesToRemove The entries to delete.
     * @return An Observable emitting the given entries once they are deleted.
     */
    public Observable<List<String>> remove(final List<String> entriesToRemove) {
        // As with store, removal happens per subscription, so subscribing twice removes twice as
        // many entries.
        return Observable.create(new Observable.OnSubscribe<List<String>>() {
            @Override
            public void call(Subscriber<? super List<String>> subscriber) {
                try {
                    // Only the list's size matters: that many entries are removed and their
                    // contents are never compared.
                    int entriesToDelete = entriesToRemove.size();
                    eventLog.remove(entriesToDelete);
                    subscriber.onNext(entriesToRemove);
                    subscriber.onCompleted();
                } catch (EventLogException e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * Convenience {@link Func1} wrapping {@link #remove(java.util.List)}.
     *
     * @return An abbreviated method reference to {@link #remove(java.util.List)} for use in Rx chains.
     */
    public Func1<List<String>, Observable<List<String>>> removeEntriesFunc() {
        return new Func1<List<String>, Observable<List<String>>>() {
            @Override
            public Observable<List<String>> call(List<String> entriesToRemove) {
                return remove(entriesToRemove);
            }
        };
    }

    /**
     * Returns the number of stored entries.
     *
     * @return The number of stored entries.
     */
    public int entryCount() {
        return eventLog.size();
    }
}
