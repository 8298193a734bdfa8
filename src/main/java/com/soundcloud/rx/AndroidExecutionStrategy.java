package com.soundcloud.rx;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Runs the work on the io scheduler and delivers on the main thread; errors also go to the
 * FatalExceptionRelayer.
 */
public final class AndroidExecutionStrategy<T> implements ExecutionStrategy<T> {

    private final FatalExceptionRelayer fatalExceptionRelayer;

    private AndroidExecutionStrategy(FatalExceptionRelayer fatalExceptionRelayer) {
        this.fatalExceptionRelayer = fatalExceptionRelayer;
    }

    public static <T> AndroidExecutionStrategy<T> create(FatalExceptionRelayer fatalExceptionRelayer) {
        return new AndroidExecutionStrategy<>(fatalExceptionRelayer);
    }

    @Override
    public Observable<T> call(Observable<T> source) {
        return source.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(fatalExceptionRelayer);
    }
}
