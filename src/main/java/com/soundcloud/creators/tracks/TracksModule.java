/*
 * Supplies the tracks feature's presenter and operations objects. tracksPresenter wires the click
 * listener given at construction, a new Android execution strategy and a new empty-view binder
 * into a TracksPresenter. tracksOperations assembles an HTTP backend that decodes ApiTracks, a
 * request factory using the default retry strategy, and a converter from ApiTracks to Tracks into
 * a TracksOperations with a page size of 50. The private helpers are called only from
 * tracksOperations.
 */
package com.soundcloud.creators.tracks;

import com.soundcloud.android.account.UserSessionProvider;
import com.soundcloud.android.presentation.DefaultEmptyViewStatusBinder;
import com.soundcloud.android.presentation.SwipeRefreshAttacher;
import com.soundcloud.api.Backend;
import com.soundcloud.api.Converter;
import com.soundcloud.api.HttpBackend;
import com.soundcloud.api.HttpErrorInterceptor;
import com.soundcloud.creators.user.ApiUserConverter;
import com.soundcloud.http.BaseUrl;
import com.soundcloud.http.FallbackStrategy;
import com.soundcloud.http.HttpClient;
import com.soundcloud.java.checks.Preconditions;
import com.soundcloud.json.JsonParser;
import com.soundcloud.rx.AndroidExecutionStrategy;
import com.soundcloud.rx.FatalExceptionRelayer;

public class TracksModule {

    /**
     * Passed to TracksOperations as its maxItems, which must be positive; it sizes the first-page
     * and refresh requests.
     */
    private static final int MAX_ITEMS = 50;
    private final TrackClickListener trackClickListener;

    TracksModule(TrackClickListener trackClickListener) {
        // A null listener fails here when the module is created, not later when a presenter is
        // built.
        this.trackClickListener = Preconditions.checkNotNull(trackClickListener);
    }

    TracksPresenter tracksPresenter(SwipeRefreshAttacher swipeRefreshAttacher,
                                    TracksOperations tracksOperations,
                                    TracksAdapter adapter,
                                    FatalExceptionRelayer fatalExceptionRelayer) {

        return new TracksPresenter(swipeRefreshAttacher,
                tracksOperations,
                adapter,
                trackClickListener,
                AndroidExecutionStrategy.create(fatalExceptionRelayer),
                new DefaultEmptyViewStatusBinder());
    }

    TracksOperations tracksOperations(HttpClient httpClient,
                                      JsonParser jsonParser,
                                      HttpErrorInterceptor httpErrorInterceptor,
                                      BaseUrl baseUrl,
                                      UserSessionProvider userSessionProvider) {

        // Requires the HTTP client to have a cache configured; without one this throws before any
        // object is built.
        Preconditions.checkArgument(httpClient.cache().isPresent());
        final Backend<ApiTracks> backend = backend(httpClient, jsonParser, httpErrorInterceptor);
        final TracksRequestFactory requestFactory = requestFactory(baseUrl, userSessionProvider);
        final Converter<ApiTracks, Tracks> converter = apiTracksConverter();
        return new TracksOperations(backend, requestFactory, converter, MAX_ITEMS);
    }

    private TracksRequestFactory requestFactory(BaseUrl baseUrl, UserSessionProvider userSessionProvider) {
        return new TracksRequestFactory(baseUrl, userSessionProvider, FallbackStrategy.Factory.defaultRetryStrategy());
    }

    private Backend<ApiTracks> backend(HttpClient httpClient, JsonParser jsonParser,
                                       HttpErrorInterceptor httpErrorInterceptor) {
        return HttpBackend.create(httpClient, httpErrorInterceptor, jsonParser, ApiTracks.class);
    }

    private Converter<ApiTracks, Tracks> apiTracksConverter() {
        // Each call creates a new converter with its own user converter.
        return new ApiTracksConverter(ApiUserConverter.create());
    }

}
