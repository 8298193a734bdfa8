/*
 * Converts a page of tracks from the API into Tracks, one Track per collection item in the same
 * order, plus an optional link to the next page; convert maps a single track's fields, including
 * its user through the injected converter.
 */
package com.soundcloud.creators.tracks;

import com.soundcloud.android.model.Urn;
import com.soundcloud.api.Converter;
import com.soundcloud.creators.user.ApiUser;
import com.soundcloud.creators.user.User;
import com.soundcloud.http.HttpUrl;
import com.soundcloud.java.optional.Optional;
import com.soundcloud.time.Duration;

import java.util.ArrayList;
import java.util.List;

class ApiTracksConverter implements Converter<ApiTracks, Tracks> {

    private final Converter<ApiUser, User> userConverter;

    ApiTracksConverter(Converter<ApiUser, User> userConverter) {
        this.userConverter = userConverter;
    }

    @Override
    public Tracks call(ApiTracks apiTracks) {
        final List<Track> tracks = new ArrayList<>();
        // A null collection gives a page with no tracks instead of an error.
        if (apiTracks.collection != null) {
            for (ApiTrack apiTrack : apiTracks.collection) {
                tracks.add(convert(apiTrack, userConverter));
            }
        }
        // next is turned into an HttpUrl only when present, so the last page, where it is null,
        // gives an absent next link.
        return Tracks.from(tracks, apiTracks.next == null
                ? Optional.<HttpUrl>absent()
                : Optional.of(HttpUrl.create(apiTracks.next)));
    }

    /**
     * Shared with ApiTrackDetailConverter, whose response carries the same track fields.
     */
    static Track convert(ApiTrack apiTrack, Converter<ApiUser, User> userConverter) {
        return Track.create(Urn.create(apiTrack.urn),
                apiTrack.title,
                Duration.ofMillis(apiTrack.duration),
                apiTrack.playbackCount,
                apiTrack.isPublic,
                userConverter.call(apiTrack.user));
    }
}
