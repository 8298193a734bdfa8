/*
 * Copies each field of the parsed preview into a UserPreview builder, one to one, and turns the
 * urn string into an Urn.
 */
package com.soundcloud.creators.user;

import com.soundcloud.android.model.Urn;
import com.soundcloud.api.Converter;
import com.soundcloud.java.optional.Optional;

/**
 * Turns the API's user preview into a UserPreview. A null or empty city, country or description
 * becomes absent.
 */
public class ApiUserPreviewConverter implements Converter<ApiUserPreview, UserPreview> {

    @Override
    public UserPreview call(ApiUserPreview apiUserPreview) {
        return UserPreview.builder()
                .urn(Urn.create(apiUserPreview.urn))
                .userName(apiUserPreview.username)
                .city(presentIfNotEmpty(apiUserPreview.city))
                .country(presentIfNotEmpty(apiUserPreview.country))
                .description(presentIfNotEmpty(apiUserPreview.description))
                .followed(apiUserPreview.followed)
                .followersCount(apiUserPreview.followersCount)
                .tracksCount(apiUserPreview.tracksCount)
                .shareUrl(apiUserPreview.shareUrl)
                .build();
    }

    private static Optional<String> presentIfNotEmpty(String text) {
        // Only null and the empty string become absent; whitespace such as " " stays present, and
        // "Oslo" gives Optional.of("Oslo").
        return text == null || text.isEmpty() ? Optional.<String>absent() : Optional.of(text);
    }
}
