/*
 * Composes an Observable so that it is subscribed on the io scheduler, each value is held back by
 * a fixed delay, results arrive on the main thread, and errors also reach the
 * FatalExceptionRelayer.
 */
package com.soundcloud.rx;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Like AndroidExecutionStrategy, but each value arrives after the given delay, so that progress
 * shown meanwhile stays visible. Errors are not delayed.
 */
public final class DelayedAndroidExecutionStrategy<T> implements ExecutionStrategy<T> {

    private final FatalExceptionRelayer fatalExceptionRelayer;
    private final long delay;
    private final TimeUnit timeUnit;

    private DelayedAndroidExecutionStrategy(FatalExceptionRelayer fatalExceptionRelayer, long delay, TimeUnit timeUnit) {
        this.fatalExceptionRelayer = fatalExceptionRelayer;
        this.delay = delay;
        this.timeUnit = timeUnit;
    }

    public static <T> DelayedAndroidExecutionStrategy<T> create(FatalExceptionRelayer fatalExceptionRelayer,
                                                                long delay, TimeUnit timeUnit) {
        return new DelayedAndroidExecutionStrategy<>(fatalExceptionRelayer, delay, timeUnit);
    }

    @Override
    public Observable<T> call(Observable<T> source) {
        // delay comes before observeOn because delay emits on the computation scheduler by
        // default; placing it after observeOn would move delivery off the main thread.
        return source.subscribeOn(Schedulers.io())
                .delay(delay, timeUnit)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(fatalExceptionRelayer);
    }
}
