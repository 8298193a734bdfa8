/*
 * Retry predicate for Observable.retry: it retries only IOExceptions, at most retries times,
 * sleeping on the calling thread with a delay that doubles after each retry.
 */
package com.soundcloud.tracking.eventgateway;

import com.soundcloud.log.Log;

import rx.functions.Func2;

import java.io.IOException;

public class RetryHandler implements Func2<Integer, Throwable, Boolean> {

    private final int retries;
    private final long sleepTimeMillis;

    private long nextSleepTimeMillis;

    public RetryHandler(int retries, long sleepTimeMillis) {
        this.retries = retries;
        this.sleepTimeMillis = sleepTimeMillis;
        this.nextSleepTimeMillis = sleepTimeMillis;
    }

    @Override
    public Boolean call(Integer retryAttempt, Throwable throwable) {
        // With retries 3 and sleepTimeMillis 100, attempts 1 to 3 are retried after 100, 200 and
        // 400 ms, and attempt 4 gives up.
        final boolean shouldRetry = throwable instanceof IOException && retryAttempt <= retries;
        if (shouldRetry) {
            Log.d(this, "Retrying request after " + nextSleepTimeMillis + "ms...");
            sleep(nextSleepTimeMillis);
            nextSleepTimeMillis *= 2;
        } else {
            Log.d(this, "Giving up.");
            // The delay is kept across calls and returns to the base value only here.
            nextSleepTimeMillis = sleepTimeMillis;
        }
        return shouldRetry;
    }

    /** Waits for the given time before the next retry; interruptions are ignored. **/
    protected void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException ignored) {
            // ignored
        }
    }
}
