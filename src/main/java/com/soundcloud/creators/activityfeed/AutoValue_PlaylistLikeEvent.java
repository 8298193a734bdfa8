/*
 * Immutable Urn-and-title value behind PlaylistLikeEvent.create. Both parts must be non-null, and
 * equality, hashing and text use both.
 */
package com.soundcloud.creators.activityfeed;

import com.soundcloud.android.model.Urn;

final class AutoValue_PlaylistLikeEvent extends PlaylistLikeEvent {

  private final Urn urn;
  private final String title;

  AutoValue_PlaylistLikeEvent(
      Urn urn,
      String title) {
    if (urn == null) {
      throw new NullPointerException("Null urn");
    }
    this.urn = urn;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
  }

  @Override
  public Urn getUrn() {
    return urn;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String toString() {
    return "PlaylistLikeEvent{"
        + "urn=" + urn + ", "
        + "title=" + title
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The instanceof check is against PlaylistLikeEvent, so a TrackLikeEvent with the same Urn and
    // title is never equal, even though both report LIKE.
    if (o instanceof PlaylistLikeEvent) {
      PlaylistLikeEvent that = (PlaylistLikeEvent) o;
      return (this.urn.equals(that.getUrn()))
           && (this.title.equals(that.getTitle()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same scheme as the other events: h = (1 * 1000003) ^ urnHash, then h * 1000003 ^ titleHash.
    int h = 1;
    h *= 1000003;
    h ^= this.urn.hashCode();
    h *= 1000003;
    h ^= this.title.hashCode();
    return h;
  }

}
