package com.soundcloud.creators.comments;

import com.google.auto.value.AutoValue;
import com.soundcloud.android.model.Urn;
import com.soundcloud.creators.tracks.PlaybackPosition;
import com.soundcloud.creators.user.User;
import com.soundcloud.java.optional.Optional;
import com.soundcloud.time.Timestamp;

/**
 * One comment of a thread; trackPosition is where in the track it was made, if known.
 */
@AutoValue
abstract class Comment {

    static Comment create(Urn urn, User user, String body, Timestamp createdAt, Optional<PlaybackPosition> trackPosition) {
        return new AutoValue_Comment(urn, user, body, createdAt, trackPosition);
    }

    abstract Urn urn();

    abstract User user();

    abstract String body();

    abstract Timestamp createdAt();

    abstract Optional<PlaybackPosition> trackPosition();
}
