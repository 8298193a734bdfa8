package com.soundcloud.rx;

import rx.Observable;
import rx.functions.Func1;

public final class Pager {

    private static final Observable<?> FINISH = Observable.empty();

    /**
     * Given a page, returns the Observable of the next page, or finish() when there is none.
     */
    public interface PagingFunction<T> extends Func1<T, Observable<T>> {
    }

    /**
     * Always the same instance, so a pager can tell it apart by identity.
     */
    @SuppressWarnings("unchecked")
    public static <T> Observable<T> finish() {
        return (Observable<T>) FINISH;
    }

    private Pager() {
    }
}
