/*
 * Wires the track detail feature. It builds an operations object that fetches ApiTrackDetail over
 * HTTP and converts it to TrackDetail, a renderer that uses a genre-and-tags formatter and stats
 * counters, and a presenter tracked as the track details screen. It also wraps the presenter in an
 * AuthenticatedFragmentLightCycle together with the user session provider and an intent. Each step
 * consumes the output of the one before it: the operations and renderer go into the presenter,
 * which goes into the wrapper.
 */
package com.soundcloud.creators.tracks;

import android.content.Intent;
import android.content.res.Resources;

import com.soundcloud.android.account.AuthenticatedFragmentLightCycle;
import com.soundcloud.android.account.UserSessionProvider;
import com.soundcloud.api.Backend;
import com.soundcloud.api.Converter;
import com.soundcloud.api.HttpBackend;
import com.soundcloud.api.HttpErrorInterceptor;
import com.soundcloud.creators.stats.StatsCountersRenderer;
import com.soundcloud.creators.user.ApiUserConverter;
import com.soundcloud.http.BaseUrl;
import com.soundcloud.http.FallbackStrategy;
import com.soundcloud.http.HttpClient;
import com.soundcloud.java.checks.Preconditions;
import com.soundcloud.json.JsonParser;
import com.soundcloud.rx.AndroidExecutionStrategy;
import com.soundcloud.rx.FatalExceptionRelayer;
import com.soundcloud.rx.eventbus.EventBus;
import com.soundcloud.time.TimestampParser;
import com.soundcloud.tracking.FragmentTracker;
import com.soundcloud.tracking.Screen;

import java.util.Locale;

public class TrackDetailModule {

    TrackDetailParser trackDetailParser(JsonParser parser) {
        return new TrackDetailParser(parser);
    }

    TrackDetailOperations trackDetailOperations(
            HttpClient httpClient, JsonParser jsonParser, HttpErrorInterceptor errorInterceptor,
            BaseUrl baseUrl, UserSessionProvider userSessionProvider) {

        // Requires the HTTP client to have a cache; if it has none, checkArgument throws
        // IllegalArgumentException while this object graph is being built.
        Preconditions.checkArgument(httpClient.cache().isPresent());
        // The backend, request factory and converter are created on each call and passed only to
        // the new operations object.
        Backend<ApiTrackDetail> backend = backend(httpClient, jsonParser, errorInterceptor);
        TrackDetailRequestFactory requestFactory = requestFactory(baseUrl, userSessionProvider);
        Converter<ApiTrackDetail, TrackDetail> converter = converter();
        return new TrackDetailOperations(backend, requestFactory, converter);
    }

    private TrackDetailRequestFactory requestFactory(BaseUrl baseUrl, UserSessionProvider userSessionProvider) {
        // Requests are built with the default retry strategy from FallbackStrategy.Factory.
        return new TrackDetailRequestFactory(baseUrl, userSessionProvider, FallbackStrategy.Factory.defaultRetryStrategy());
    }

    private Backend<ApiTrackDetail> backend(HttpClient httpClient, JsonParser jsonParser,
                                            HttpErrorInterceptor errorInterceptor) {
        // Responses are parsed with the JSON parser into ApiTrackDetail, with the error
        // interceptor attached to the backend.
        return HttpBackend.create(httpClient, errorInterceptor, jsonParser, ApiTrackDetail.class);
    }

    private Converter<ApiTrackDetail, TrackDetail> converter() {
        // Converts API data to TrackDetail, using a user converter for the embedded user and a
        // timestamp parser for dates.
        return new ApiTrackDetailConverter(ApiUserConverter.create(), TimestampParser.create());
    }

    TrackDetailRenderer trackDetailRenderer(TrackItemRenderer itemRenderer, Resources resources, EventBus eventBus) {
        // Locale.getDefault is read once here, so the stats counters keep the locale that was
        // active when this renderer was created.
        return new TrackDetailRenderer(itemRenderer, GenreAndTagsFormatter.create(), StatsCountersRenderer.create(resources, Locale.getDefault()), eventBus);
    }

    TrackDetailPresenter trackDetailPresenter(TrackDetailOperations trackDetailOperations, FatalExceptionRelayer exceptionRelayer, TrackDetailRenderer trackDetailRenderer, FragmentTracker.Factory fragmentTrackerFactory) {
        // The tracker is always created for Screen.TRACK_DETAILS, and the execution strategy is
        // built around the exception relayer.
        return new TrackDetailPresenter(trackDetailOperations, AndroidExecutionStrategy.create(exceptionRelayer), trackDetailRenderer, fragmentTrackerFactory.create(Screen.TRACK_DETAILS));
    }

    AuthenticatedFragmentLightCycle<TrackDetailPresenter> authenticatedPresenter(UserSessionProvider userSessionProvider, Intent intent, TrackDetailPresenter trackDetailPresenter) {
        // Whichever Intent the graph provides is passed straight to the wrapper along with the
        // session provider and the presenter.
        return new AuthenticatedFragmentLightCycle<>(userSessionProvider, intent, trackDetailPresenter);
    }

}
