package com.soundcloud.rx;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonParseException;

import rx.functions.Action1;

/**
 * Rethrows programming errors that reach an Rx chain's onError on the main looper, so that they
 * crash instead of being shown as a load error. Checked exceptions (I/O, API errors) and JSON
 * parse errors (unexpected server data) are expected failures and are left to the subscriber.
 */
public class FatalExceptionRelayer implements Action1<Throwable> {

    @Override
    public void call(final Throwable throwable) {
        if (throwable instanceof Error
                || (throwable instanceof RuntimeException && !(throwable instanceof JsonParseException))) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    throw new IllegalStateException("Fatal error in an Rx chain", throwable);
                }
            });
        }
    }
}
