/*
 * Value object for the track detail screen. It combines a Track with its stats, permalink,
 * creation timestamp, optional genre and description, and a list of tags. create fills every field
 * through the builder, and title and permalinkUrl are derived accessors that read through to the
 * nested Track and Permalink instead of storing copies.
 */
package com.soundcloud.creators.tracks;

import com.soundcloud.java.optional.Optional;
import com.soundcloud.time.Timestamp;

import java.util.List;

abstract class TrackDetail {

    /**
     * Genre and description are Optional so a missing value is explicit, while tags is a plain
     * list and can be empty.
     */
    public static TrackDetail create(Track track, TrackStats trackStats, Permalink permalink,
                                     Timestamp createdAt, Optional<String> genre,
                                     List<String> tags, Optional<String> description) {
        return builder()
                .track(track)
                .trackStats(trackStats)
                .permalink(permalink)
                .createdAt(createdAt)
                .genre(genre)
                .tags(tags)
                .description(description)
                .build();
    }

    public static Builder builder() {
        return new AutoValue_TrackDetail.Builder();
    }

    abstract Track track();

    abstract TrackStats trackStats();

    abstract Permalink permalink();

    /**
     * Not a stored property: the value is read from track on each call, so it always equals
     * track().title().
     */
    String title() {
        return track().title();
    }

    abstract Timestamp createdAt();

    abstract Optional<String> genre();

    abstract Optional<String> description();

    abstract List<String> tags();

    /**
     * Read through permalink on each call, so it always matches permalink().permalinkUrl().
     */
    String permalinkUrl() {
        return permalink().permalinkUrl();
    }

    /**
     * As an AutoValue builder, build fails if any of the seven properties was never set.
     */
    static abstract class Builder {
        abstract Builder track(Track track);
        abstract Builder trackStats(TrackStats trackStats);
        abstract Builder permalink(Permalink permalink);
        abstract Builder createdAt(Timestamp createdAt);
        abstract Builder genre(Optional<String> genre);
        abstract Builder tags(List<String> tags);
        abstract Builder description(Optional<String> description);
        abstract TrackDetail build();
    }
}
