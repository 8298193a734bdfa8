/*
 * Keeps one serialized PublishSubject per Queue, created on first use by either publish or
 * subscribe; events published while a queue has no subscribers are dropped, not stored.
 */
package com.soundcloud.rx.eventbus;

import rx.Observer;
import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

import java.util.HashMap;
import java.util.Map;

/**
 * Delivers each published event synchronously, on the publishing thread, to the queue's current
 * subscribers.
 */
public class EventBus {

    /**
     * Keyed by the Queue instance itself, since Queue does not override equals or hashCode.
     */
    private final Map<Queue<?>, Subject<?, ?>> subjects = new HashMap<>();

    public <E> void publish(Queue<E> queue, E event) {
        subject(queue).onNext(event);
    }

    public <E> Subscription subscribe(Queue<E> queue, Observer<E> observer) {
        return subject(queue).subscribe(observer);
    }

    @SuppressWarnings("unchecked")
    private synchronized <E> Subject<E, E> subject(Queue<E> queue) {
        Subject<E, E> subject = (Subject<E, E>) subjects.get(queue);
        if (subject == null) {
            // toSerialized lets several threads publish at once without calling an observer
            // concurrently.
            subject = PublishSubject.<E>create().toSerialized();
            subjects.put(queue, subject);
        }
        return subject;
    }
}
