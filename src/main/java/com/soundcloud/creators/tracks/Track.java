/*
 * Value object for a track's URN, title, duration, play count, public flag and owning user. create
 * sets every field through the builder in one call, while builder lets callers set fields one at a
 * time before build.
 */
package com.soundcloud.creators.tracks;

import com.soundcloud.android.model.Urn;
import com.soundcloud.creators.user.User;
import com.soundcloud.time.Duration;

abstract class Track {

    public static Track create(Urn urn, String title, Duration duration, int playbackCount, boolean isPublic, User user) {
        return builder()
                .urn(urn)
                .title(title)
                .duration(duration)
                .playbackCount(playbackCount)
                .isPublic(isPublic)
                .user(user)
                .build();
    }

    public static Builder builder() {
        return new AutoValue_Track.Builder();
    }

    abstract Urn urn();

    abstract String title();

    abstract Duration duration();

    abstract int playbackCount();

    abstract boolean isPublic();

    abstract User user();

    /**
     * Each setter returns the builder so calls can be chained; as an AutoValue builder, build
     * fails if any property was never set.
     */
    static abstract class Builder {
        abstract Builder urn(Urn urn);

        abstract Builder title(String title);

        abstract Builder duration(Duration duration);

        abstract Builder playbackCount(int playbackCount);

        abstract Builder isPublic(boolean isPublic);

        abstract Builder user(User user);

        abstract Track build();
    }

}
