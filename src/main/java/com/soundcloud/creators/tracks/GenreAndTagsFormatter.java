package com.soundcloud.creators.tracks;

import com.soundcloud.java.optional.Optional;

import java.util.List;

/**
 * Formats genre and tags as one line of hashtags, e.g. "#Electronic #live #demo".
 */
class GenreAndTagsFormatter {

    static GenreAndTagsFormatter create() {
        return new GenreAndTagsFormatter();
    }

    /**
     * Absent when there is neither a genre nor a tag. genre may be null.
     */
    Optional<String> format(String genre, List<String> tags) {
        final StringBuilder line = new StringBuilder();
        if (genre != null && !genre.isEmpty()) {
            line.append('#').append(genre);
        }
        for (String tag : tags) {
            if (line.length() > 0) {
                line.append(' ');
            }
            line.append('#').append(tag);
        }
        return line.length() == 0 ? Optional.<String>absent() : Optional.of(line.toString());
    }
}
