package com.soundcloud.rx;

import com.soundcloud.java.optional.Optional;

import rx.Observable;

public final class Observables {

    /**
     * Emits the value when present, otherwise just completes.
     */
    public static <T> Observable<T> from(Optional<T> optional) {
        return optional.isPresent() ? Observable.just(optional.get()) : Observable.<T>empty();
    }

    private Observables() {
    }
}
