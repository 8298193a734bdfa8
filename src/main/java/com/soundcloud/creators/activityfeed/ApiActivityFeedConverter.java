/*
 * Converts a deserialized feed page into the app's model. Each non-null entry becomes an
 * ActivityFeedItem holding an event, a parsed timestamp, an optional actor and an optional track.
 * Users and tracks are handed to the injected converters. Null entries, which the deserializer
 * produces for unknown kinds, are dropped, and a missing next link marks the last page.
 */
package com.soundcloud.creators.activityfeed;

import com.soundcloud.api.Converter;
import com.soundcloud.creators.user.ApiUser;
import com.soundcloud.creators.user.User;
import com.soundcloud.http.HttpUrl;
import com.soundcloud.java.optional.Optional;
import com.soundcloud.time.TimestampParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns an API page into an ActivityFeed. Items of unknown types are skipped; next_href becomes
 * the next page's URL.
 */
class ApiActivityFeedConverter implements Converter<ApiActivityFeed, ActivityFeed> {

    private final TimestampParser timestampParser;
    private final Converter<ApiUser, User> userConverter;
    private final Converter<ApiActivityTrack, ActivityTrack> trackConverter;

    ApiActivityFeedConverter(TimestampParser timestampParser,
                             Converter<ApiUser, User> userConverter,
                             Converter<ApiActivityTrack, ActivityTrack> trackConverter) {
        this.timestampParser = timestampParser;
        this.userConverter = userConverter;
        this.trackConverter = trackConverter;
    }

    @Override
    public ActivityFeed call(ApiActivityFeed apiActivityFeed) {
        final List<ActivityFeedItem> items = new ArrayList<>();
        // A page with no collection yields an empty item list and still produces a feed.
        if (apiActivityFeed.collection != null) {
            for (ApiActivityFeedItem apiItem : apiActivityFeed.collection) {
                if (apiItem != null) {
                    items.add(convert(apiItem));
                }
            }
        }
        // ActivityFeed rejects a null nextUrl, so a missing link must become absent, never null.
        final Optional<HttpUrl> nextUrl = apiActivityFeed.next == null
                ? Optional.<HttpUrl>absent()
                : Optional.of(HttpUrl.create(apiActivityFeed.next));
        return ActivityFeed.create(items, nextUrl);
    }

    private ActivityFeedItem convert(ApiActivityFeedItem apiItem) {
        // The actor is converted first because event() takes it. UserFollow's event reads
        // actor.get(), so that kind depends on the user being present.
        final Optional<User> actor = apiItem.user == null
                ? Optional.<User>absent()
                : Optional.of(userConverter.call(apiItem.user));
        // targetTrack() returns null for kinds that do not override it, such as playlist items and
        // follows. A null here gives an absent track.
        final ApiActivityTrack track = apiItem.targetTrack();
        return ActivityFeedItem.create(apiItem.event(actor),
                timestampParser.parse(apiItem.createdAt),
                actor,
                track == null ? Optional.<ActivityTrack>absent() : Optional.of(trackConverter.call(track)));
    }
}
