/*
 * Builds the stats screen's objects in two methods. statsOperations builds an HTTP backend that
 * parses JSON into ApiStats, a request factory using the base URL, the user session and the
 * default retry strategy, and the converter to Stats. statsPresenter combines the swipe-refresh
 * attacher, those operations, a locale-bound counters renderer and an execution strategy. Each
 * call builds new instances.
 */
package com.soundcloud.creators.stats;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.soundcloud.android.account.UserSessionProvider;
import com.soundcloud.android.presentation.SwipeRefreshAttacher;
import com.soundcloud.api.HttpBackend;
import com.soundcloud.api.HttpErrorInterceptor;
import com.soundcloud.http.BaseUrl;
import com.soundcloud.http.FallbackStrategy;
import com.soundcloud.http.HttpClient;
import com.soundcloud.java.checks.Preconditions;
import com.soundcloud.json.GsonJsonParser;
import com.soundcloud.rx.AndroidExecutionStrategy;
import com.soundcloud.rx.FatalExceptionRelayer;

import java.util.Locale;

/**
 * Builds the stats screen's operations and presenter.
 */
public class StatsModule {

    StatsOperations statsOperations(HttpClient httpClient, HttpErrorInterceptor errorInterceptor,
                                    BaseUrl baseUrl, UserSessionProvider userSessionProvider) {
        // The HTTP client must have a cache. Without one, building the operations fails here.
        Preconditions.checkArgument(httpClient.cache().isPresent());
        // Gson parses the response body into ApiStats, and HTTP errors pass through the given
        // interceptor.
        final HttpBackend<ApiStats> backend = HttpBackend.create(httpClient, errorInterceptor,
                new GsonJsonParser(new Gson()), ApiStats.class);
        // Requests are built from the base URL and the current user session, with the default
        // retry strategy.
        final StatsRequestFactory requestFactory = new StatsRequestFactory(baseUrl, userSessionProvider,
                FallbackStrategy.Factory.defaultRetryStrategy());
        // The converter maps each parsed ApiStats to the Stats value the presenter uses.
        return new StatsOperations(backend, requestFactory, new ApiStatsConverter());
    }

    /**
     * The execution strategy is typed to Stats and passes fatal errors to the given relayer.
     */
    StatsPresenter statsPresenter(SwipeRefreshAttacher swipeRefreshAttacher, StatsOperations statsOperations,
                                  Resources resources, FatalExceptionRelayer fatalExceptionRelayer) {
        // Counts use the default locale at the moment the presenter is built.
        return new StatsPresenter(swipeRefreshAttacher,
                statsOperations,
                StatsCountersRenderer.create(resources, Locale.getDefault()),
                AndroidExecutionStrategy.<Stats>create(fatalExceptionRelayer));
    }
}
