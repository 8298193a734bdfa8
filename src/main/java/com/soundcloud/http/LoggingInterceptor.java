/*
 * Times each call through the OkHttp interceptor chain and logs one debug line with its method,
 * url, status and elapsed milliseconds, plus a line of cache counters when a cache was given.
 */
package com.soundcloud.http;

import com.soundcloud.java.optional.Optional;
import com.soundcloud.log.Log;
import com.squareup.okhttp.Cache;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Logs each request's method, url, status and time, and the cache's counts when there is a cache.
 */
final class LoggingInterceptor implements Interceptor {

    private static final String TAG = "OkClient";

    private final Optional<Cache> cache;

    LoggingInterceptor(Optional<Cache> cache) {
        this.cache = cache;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request request = chain.request();
        final long start = System.nanoTime();
        // An IOException from proceed passes straight to the caller, so a failed call logs
        // nothing.
        final Response response = chain.proceed(request);
        // toMillis truncates, so 120,900,000 ns logs as 120ms.
        final long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        Log.d(TAG, "%s %s -> %d in %dms", request.method(), request.urlString(), response.code(), tookMs);
        // The counters are cumulative for the whole cache, not figures for this request.
        if (cache.isPresent()) {
            final Cache okCache = cache.get();
            Log.d(TAG, "cache: %d requests, %d hits, %d from network",
                    okCache.getRequestCount(), okCache.getHitCount(), okCache.getNetworkCount());
        }
        return response;
    }
}
