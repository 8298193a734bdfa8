/*
 * Immutable AutoValue page of tracks: a list copied from any Iterable plus an optional URL for the
 * next page, iterated and sized through the stored list.
 */
package com.soundcloud.creators.tracks;

import com.google.auto.value.AutoValue;
import com.soundcloud.http.HttpUrl;
import com.soundcloud.java.collections.Lists;
import com.soundcloud.java.optional.Optional;

import java.util.Iterator;
import java.util.List;

@AutoValue
abstract class Tracks implements Iterable<Track> {

    static Tracks from(Iterable<Track> tracks) {
        // A page built here has no next URL, so TracksOperations' pager finishes after it.
        return from(tracks, Optional.<HttpUrl>absent());
    }

    static Tracks from(Iterable<Track> tracks, Optional<HttpUrl> nextUrl) {
        return new AutoValue_Tracks(Lists.newArrayList(tracks), nextUrl);
    }

    @Override
    public Iterator<Track> iterator() {
        return tracks().iterator();
    }

    public int size() {
        return tracks().size();
    }

    abstract List<Track> tracks();
    abstract Optional<HttpUrl> nextUrl();

}
