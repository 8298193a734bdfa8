package com.soundcloud.rx;

import com.soundcloud.log.Log;

import rx.Subscriber;

/**
 * A Subscriber that ignores values and completion and logs errors, so subclasses override only
 * what they need.
 */
public class DefaultSubscriber<T> extends Subscriber<T> {

    private static final String TAG = "DefaultSubscriber";

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, e, "Error in %s", getClass().getName());
    }
}
