/*
 * One page of tracks: the items, plus the URL to fetch the following page from when there is one.
 * Equality and hashing cover both fields.
 */
package com.soundcloud.creators.tracks;

import com.soundcloud.http.HttpUrl;
import com.soundcloud.java.optional.Optional;

import java.util.List;

/**
 * Both fields are required; the last page has an absent nextUrl, never a null one.
 */
final class AutoValue_Tracks extends Tracks {

  private final List<Track> tracks;
  private final Optional<HttpUrl> nextUrl;

  AutoValue_Tracks(
      List<Track> tracks,
      Optional<HttpUrl> nextUrl) {
    // Null checks run in parameter order, so passing both as null reports "Null tracks"; the list
    // reference is kept as passed.
    if (tracks == null) {
      throw new NullPointerException("Null tracks");
    }
    this.tracks = tracks;
    if (nextUrl == null) {
      throw new NullPointerException("Null nextUrl");
    }
    this.nextUrl = nextUrl;
  }

  @Override
  List<Track> tracks() {
    return tracks;
  }

  @Override
  Optional<HttpUrl> nextUrl() {
    return nextUrl;
  }

  @Override
  public String toString() {
    return "Tracks{"
        + "tracks=" + tracks + ", "
        + "nextUrl=" + nextUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Tracks) {
      Tracks that = (Tracks) o;
      // List equality goes element by element in order, so the same tracks in a different order
      // make unequal pages.
      return (this.tracks.equals(that.tracks()))
           && (this.nextUrl.equals(that.nextUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.tracks.hashCode();
    h *= 1000003;
    h ^= this.nextUrl.hashCode();
    return h;
  }

}
