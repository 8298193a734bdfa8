/*
 * Builds the activity feed's objects. These are an ActivityFeedOperations that fetches and parses
 * the feed over HTTP, the converter that turns API items into feed items, and a presenter. The
 * presenter is wired to an adapter whose cell renderer delegates to ActivityFeedItemRenderer. Each
 * method creates fresh instances on every call, and the caller decides whether any of them are
 * shared.
 */
package com.soundcloud.creators.activityfeed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.soundcloud.android.account.UserSessionProvider;
import com.soundcloud.android.presentation.DefaultEmptyViewStatusBinder;
import com.soundcloud.android.presentation.SwipeRefreshAttacher;
import com.soundcloud.api.HttpBackend;
import com.soundcloud.api.HttpErrorInterceptor;
import com.soundcloud.creators.tracks.TrackThumbnailLoader;
import com.soundcloud.creators.user.ApiUserConverter;
import com.soundcloud.creators.user.UserAvatarLoader;
import com.soundcloud.http.BaseUrl;
import com.soundcloud.http.FallbackStrategy;
import com.soundcloud.http.HttpClient;
import com.soundcloud.java.checks.Preconditions;
import com.soundcloud.json.GsonJsonParser;
import com.soundcloud.json.JsonParser;
import com.soundcloud.rx.AndroidExecutionStrategy;
import com.soundcloud.rx.FatalExceptionRelayer;
import com.soundcloud.time.ElapsedTimeFormatter;
import com.soundcloud.time.TimestampParser;

public class ActivityFeedModule {

    /**
     * Passed to ActivityFeedOperations as its item limit.
     */
    private static final int MAX_ITEMS = 50;

    private JsonParser jsonParser() {
        // A new Gson is built on each call. ApiActivityFeedItem is parsed by its own deserializer,
        // so the feed JSON can be mapped to that type.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(ApiActivityFeedItem.class, new ApiActivityFeedItemDeserializer())
                .create();
        return new GsonJsonParser(gson);
    }

    ActivityFeedOperations activityFeedOperations(UserSessionProvider userSessionProvider, BaseUrl apiUrl, HttpClient client,
                                                  HttpErrorInterceptor httpErrorInterceptor, ApiActivityFeedConverter converter) {
        // Rejects an HttpClient that has no cache with IllegalArgumentException, before any
        // backend is built.
        Preconditions.checkArgument(client.cache().isPresent());

        // The backend parses responses as ApiActivityFeed using the parser built above.
        HttpBackend httpBackend = HttpBackend.create(client, httpErrorInterceptor, jsonParser(), ApiActivityFeed.class);
        // Requests use the default retry strategy as their fallback.
        ActivityFeedRequestFactory activityFeedRequestFactory = new ActivityFeedRequestFactory(apiUrl, userSessionProvider, FallbackStrategy.Factory.defaultRetryStrategy());

        return new ActivityFeedOperations(httpBackend, activityFeedRequestFactory, converter, MAX_ITEMS);
    }

    ApiActivityFeedConverter activityFeedItemFactory() {
        return new ApiActivityFeedConverter(TimestampParser.create(), ApiUserConverter.create(),
                ApiActivityTrackConverter.create());
    }

    ActivityFeedPresenter activityFeedPresenter(SwipeRefreshAttacher swipeRefreshAttacher, ActivityFeedOperations operations,
                                                UserAvatarLoader userAvatarLoader, TrackThumbnailLoader trackThumbnailLoader,
                                                FatalExceptionRelayer fatalExceptionRelayer) {
        // The item renderer sits inside the cell renderer, which sits inside the adapter, which
        // sits inside the presenter. List binding therefore reaches ActivityFeedItemRenderer.bind.
        final ActivityFeedCellRenderer activityFeedCellRenderer = activityFeedCellRenderer(userAvatarLoader, trackThumbnailLoader);
        final ActivityFeedAdapter activityFeedAdapter = new ActivityFeedAdapter(activityFeedCellRenderer);
        return new ActivityFeedPresenter(
                swipeRefreshAttacher,
                operations,
                activityFeedAdapter,
                AndroidExecutionStrategy.create(fatalExceptionRelayer),
                new DefaultEmptyViewStatusBinder()
        );
    }

    private ActivityFeedCellRenderer activityFeedCellRenderer(UserAvatarLoader userAvatarLoader,
                                                              TrackThumbnailLoader trackThumbnailLoader) {
        // Each renderer gets new click listeners and a new elapsed-time formatter.
        final ActivityFeedItemRenderer activityFeedItemRenderer =
                new ActivityFeedItemRenderer(userAvatarLoader, new UserAvatarClickListener(),
                        trackThumbnailLoader,
                        new ActivityFeedItemClickListener(),
                        ElapsedTimeFormatter.create());

        return new ActivityFeedCellRenderer(activityFeedItemRenderer);
    }

}
