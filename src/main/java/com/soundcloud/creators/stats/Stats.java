/*
 * A value type for the user's stats. Both create methods return the AutoValue_ classes, which
 * supply the accessors, value equality and null checks.
 */
package com.soundcloud.creators.stats;

import com.google.auto.value.AutoValue;
import com.soundcloud.java.optional.Optional;

/**
 * The signed-in user's counts over all of their tracks, and their most played track.
 */
@AutoValue
abstract class Stats {

    /**
     * mostPopularTrack must not be null; pass Optional.absent() when there is no track, or the
     * constructor throws NullPointerException.
     */
    static Stats create(int playbackCount, int likeCount, int repostCount, int commentCount, int downloadCount,
                        Optional<MostPopularTrack> mostPopularTrack) {
        return new AutoValue_Stats(playbackCount, likeCount, repostCount, commentCount, downloadCount,
                mostPopularTrack);
    }

    abstract int playbackCount();

    abstract int likeCount();

    abstract int repostCount();

    abstract int commentCount();

    abstract int downloadCount();

    abstract Optional<MostPopularTrack> mostPopularTrack();

    @AutoValue
    abstract static class MostPopularTrack {

        /**
         * title must not be null, or the constructor throws NullPointerException.
         */
        static MostPopularTrack create(String title, int playbackCount) {
            return new AutoValue_Stats_MostPopularTrack(title, playbackCount);
        }

        abstract String title();

        abstract int playbackCount();
    }
}
