/*
 * Maps one API comment to a Comment. It delegates the user to ApiUserConverter and the creation
 * time string to TimestampParser, and wraps the nullable position in an Optional.
 */
package com.soundcloud.creators.comments;

import com.soundcloud.android.model.Urn;
import com.soundcloud.api.Converter;
import com.soundcloud.creators.tracks.PlaybackPosition;
import com.soundcloud.creators.user.ApiUserConverter;
import com.soundcloud.java.optional.Optional;
import com.soundcloud.time.TimestampParser;

/**
 * Turns one API comment into a Comment; a null track position becomes absent.
 */
class ApiReplyConverter implements Converter<ApiReply, Comment> {

    private final ApiUserConverter userConverter;
    private final TimestampParser timestampParser;

    static ApiReplyConverter create() {
        return new ApiReplyConverter(ApiUserConverter.create(), TimestampParser.create());
    }

    private ApiReplyConverter(ApiUserConverter userConverter, TimestampParser timestampParser) {
        this.userConverter = userConverter;
        this.timestampParser = timestampParser;
    }

    @Override
    public Comment call(ApiReply apiReply) {
        // Only null becomes absent; a position of 0 stays present. Comment.create throws
        // NullPointerException if the body, or any converted urn, user or timestamp, comes back
        // null.
        return Comment.create(Urn.create(apiReply.urn),
                userConverter.call(apiReply.user),
                apiReply.body,
                timestampParser.parse(apiReply.createdAt),
                apiReply.trackPosition == null
                        ? Optional.<PlaybackPosition>absent()
                        : Optional.of(PlaybackPosition.create(apiReply.trackPosition)));
    }
}
