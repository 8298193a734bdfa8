package com.soundcloud.rx;

import android.os.Bundle;

import com.soundcloud.android.Bundler;

import rx.Notification;
import rx.Observable;

/**
 * Waits for the single value or the error of an Observable and puts it in a Bundle, through the
 * value or the Throwable bundler. The error is carried as is: toBlocking() would wrap a checked
 * exception in a RuntimeException, so the result is read as a materialized Notification.
 */
public class SingleBlockingObservableBundler<T> implements Bundler<Observable<T>> {

    private static final String KEY_FAILED = "single_blocking_observable_failed";

    private final Bundler<T> valueBundler;
    private final Bundler<Throwable> throwableBundler;

    public SingleBlockingObservableBundler(Bundler<T> valueBundler, Bundler<Throwable> throwableBundler) {
        this.valueBundler = valueBundler;
        this.throwableBundler = throwableBundler;
    }

    @Override
    public Observable<T> unwrap(Bundle bundle) {
        if (bundle.getBoolean(KEY_FAILED)) {
            return Observable.error(throwableBundler.unwrap(bundle));
        }
        return Observable.just(valueBundler.unwrap(bundle));
    }

    @Override
    public Bundle wrap(Observable<T> observable) {
        final Notification<T> result = observable.single().materialize().toBlocking().first();
        final Bundle bundle;
        if (result.isOnNext()) {
            bundle = valueBundler.wrap(result.getValue());
            bundle.putBoolean(KEY_FAILED, false);
        } else {
            bundle = throwableBundler.wrap(result.getThrowable());
            bundle.putBoolean(KEY_FAILED, true);
        }
        return bundle;
    }
}
