/*
 * Immutable Urn-and-title value returned by PlaylistRepostEvent.create. It refuses null for either
 * part and compares, hashes and prints by both.
 */
package com.soundcloud.creators.activityfeed;

import com.soundcloud.android.model.Urn;

final class AutoValue_PlaylistRepostEvent extends PlaylistRepostEvent {

  private final Urn urn;
  private final String title;

  AutoValue_PlaylistRepostEvent(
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
    return "PlaylistRepostEvent{"
        + "urn=" + urn + ", "
        + "title=" + title
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Only other PlaylistRepostEvent instances can match. A TrackRepostEvent sharing Urn and title
    // compares unequal, which keeps track and playlist reposts apart in sets.
    if (o instanceof PlaylistRepostEvent) {
      PlaylistRepostEvent that = (PlaylistRepostEvent) o;
      return (this.urn.equals(that.getUrn()))
           && (this.title.equals(that.getTitle()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Title is folded in last, so swapping the field order here would change every hash value.
    int h = 1;
    h *= 1000003;
    h ^= this.urn.hashCode();
    h *= 1000003;
    h ^= this.title.hashCode();
    return h;
  }

}
