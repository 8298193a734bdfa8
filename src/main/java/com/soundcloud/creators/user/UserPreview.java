/*
 * Immutable summary of a user's profile: callers get a builder from builder(), set each property,
 * then call build(). The three Optional fields carry the absent city, country or description,
 * while the counts, share URL, name and URN are plain values.
 */
package com.soundcloud.creators.user;

import com.google.auto.value.AutoValue;
import com.soundcloud.android.model.Urn;
import com.soundcloud.java.optional.Optional;

/**
 * Value type with generated equals and hashCode. The builder presets only followed. build() throws
 * if any other property was never set.
 */
@AutoValue
public abstract class UserPreview {

    /**
     * Each call returns a new builder. The three Optional properties still have to be set, even
     * with an empty Optional, before build() succeeds.
     */
    public static Builder builder() {
        return new AutoValue_UserPreview.Builder()
                .followed(false);
    }

    public abstract Optional<String> city();

    public abstract Optional<String> country();

    public abstract Optional<String> description();

    public abstract boolean followed();

    /**
     * build() checks no range, so a negative count is kept as given.
     */
    public abstract long followersCount();

    public abstract String shareUrl();

    public abstract long tracksCount();

    public abstract String userName();

    public abstract Urn urn();

    /**
     * AutoValue generates this builder. Each setter returns the builder so calls chain, and
     * setting a property again replaces its earlier value.
     */
    @AutoValue.Builder
    public static abstract class Builder {

        public abstract UserPreview build();

        public abstract Builder city(Optional<String> city);

        public abstract Builder country(Optional<String> country);

        public abstract Builder description(Optional<String> description);

        public abstract Builder followed(boolean followed);

        public abstract Builder followersCount(long followersCount);

        public abstract Builder shareUrl(String shareUrl);

        public abstract Builder tracksCount(long tracksCount);

        public abstract Builder userName(String userName);

        public abstract Builder urn(Urn urn);

    }

}
