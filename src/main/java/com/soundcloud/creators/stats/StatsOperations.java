package com.soundcloud.creators.stats;

import com.soundcloud.api.Backend;
import com.soundcloud.api.Converter;
import com.soundcloud.http.HttpRequest;
import com.soundcloud.java.checks.Preconditions;

import rx.Observable;

/**
 * Fetches the signed-in user's stats and converts the API model into Stats.
 */
class StatsOperations {

    private final Backend<ApiStats> backend;
    private final StatsRequestFactory requestFactory;
    private final Converter<ApiStats, Stats> converter;

    StatsOperations(Backend<ApiStats> backend,
                    StatsRequestFactory requestFactory,
                    Converter<ApiStats, Stats> converter) {
        this.backend = Preconditions.checkNotNull(backend);
        this.requestFactory = Preconditions.checkNotNull(requestFactory);
        this.converter = Preconditions.checkNotNull(converter);
    }

    Observable<Stats> stats() {
        return execute(requestFactory.statsRequest());
    }

    /**
     * Like stats(), but checks with the server instead of answering from the HTTP cache.
     */
    Observable<Stats> freshStats() {
        return execute(requestFactory.updatedStatsRequest());
    }

    private Observable<Stats> execute(HttpRequest request) {
        return backend.execute(request).map(converter);
    }
}
