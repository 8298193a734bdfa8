package com.soundcloud.rx;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.observables.ConnectableObservable;
import rx.subscriptions.CompositeSubscription;

/**
 * Subscribes to the source at once and replays everything it sends, errors included, to every
 * subscriber, however late. unsubscribe() drops the subscribers only; disconnect() also cuts off
 * the source.
 */
public final class ObservableMultiplexer<T> {

    private final Observable<T> replayed;
    private final Subscription connection;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    private ObservableMultiplexer(ConnectableObservable<T> replayed) {
        this.replayed = replayed;
        this.connection = replayed.connect();
    }

    public static <T> ObservableMultiplexer<T> connect(Observable<T> source) {
        return new ObservableMultiplexer<>(source.replay());
    }

    @SafeVarargs
    public final void subscribe(Subscriber<? super T>... subscribers) {
        for (Subscriber<? super T> subscriber : subscribers) {
            subscriptions.add(replayed.subscribe(subscriber));
        }
    }

    public void unsubscribe() {
        subscriptions.clear();
    }

    public void disconnect() {
        unsubscribe();
        connection.unsubscribe();
    }
}
