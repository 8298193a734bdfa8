/*
 * Immutable value holding five integer counts for a track, with AutoValue generating the
 * implementation, equals and hashCode. Instances come either from the builder or from create,
 * which sets every count in one call.
 */
package com.soundcloud.creators.tracks;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TrackStats {

    public abstract int playbackCount();

    public abstract int likeCount();

    public abstract int repostCount();

    public abstract int commentCount();

    public abstract int downloadCount();

    public static Builder builder() {
        return new AutoValue_TrackStats.Builder();
    }

    /**
     * Arguments map in order to the playback, like, repost, comment and download counts. The
     * generated build() fails if a property is left unset, which this method never does.
     */
    public static TrackStats create(int playbackCount, int likes, int reposts, int comments, int downloads) {
        return builder()
                .playbackCount(playbackCount)
                .likeCount(likes)
                .repostCount(reposts)
                .commentCount(comments)
                .downloadCount(downloads)
                .build();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder playbackCount(int value);

        public abstract Builder likeCount(int value);

        public abstract Builder repostCount(int value);

        public abstract Builder commentCount(int value);

        public abstract Builder downloadCount(int value);

        public abstract TrackStats build();

    }

}
