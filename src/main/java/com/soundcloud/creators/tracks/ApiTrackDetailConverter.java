/*
 * Turns the API's track detail response into a TrackDetail: the shared track fields go through
 * ApiTracksConverter.convert, the five counts into TrackStats, the permalink pair into Permalink
 * and createdAt through the timestamp parser.
 */
package com.soundcloud.creators.tracks;

import com.soundcloud.api.Converter;
import com.soundcloud.creators.user.ApiUser;
import com.soundcloud.creators.user.User;
import com.soundcloud.java.optional.Optional;
import com.soundcloud.time.TimestampParser;

import java.util.Collections;

/**
 * Missing tags become an empty list; a missing or empty genre or description becomes absent.
 */
class ApiTrackDetailConverter implements Converter<ApiTrackDetail, TrackDetail> {

    private final Converter<ApiUser, User> userConverter;
    private final TimestampParser timestampParser;

    ApiTrackDetailConverter(Converter<ApiUser, User> userConverter, TimestampParser timestampParser) {
        this.userConverter = userConverter;
        this.timestampParser = timestampParser;
    }

    @Override
    public TrackDetail call(ApiTrackDetail api) {
        // When tags are present, the API object's own list is passed on as the same object.
        return TrackDetail.create(ApiTracksConverter.convert(api, userConverter),
                TrackStats.create(api.playbackCount, api.likeCount, api.repostCount, api.commentCount, api.downloadCount),
                Permalink.create(api.permalink, api.permalinkUrl),
                timestampParser.parse(api.createdAt),
                nonEmpty(api.genre),
                api.tags == null ? Collections.<String>emptyList() : api.tags,
                nonEmpty(api.description));
    }

    /**
     * Maps null and empty alike to absent and anything else to present: null or "" gives absent,
     * "Rock" gives Optional.of("Rock"), and whitespace-only text counts as present.
     */
    private static Optional<String> nonEmpty(String value) {
        return value == null || value.isEmpty() ? Optional.<String>absent() : Optional.of(value);
    }
}
