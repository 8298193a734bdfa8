/*
 * Immutable Urn-and-title value created by TrackRepostEvent.create. Both fields are required and
 * together define equality, hash and text.
 */
package com.soundcloud.creators.activityfeed;

import com.soundcloud.android.model.Urn;

final class AutoValue_TrackRepostEvent extends TrackRepostEvent {

  private final Urn urn;
  private final String title;

  AutoValue_TrackRepostEvent(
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
    return "TrackRepostEvent{"
        + "urn=" + urn + ", "
        + "title=" + title
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any TrackRepostEvent via its getters, but never a PlaylistRepostEvent, even with
    // matching fields.
    if (o instanceof TrackRepostEvent) {
      TrackRepostEvent that = (TrackRepostEvent) o;
      return (this.urn.equals(that.getUrn()))
           && (this.title.equals(that.getTitle()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Two fields give ((1 * 1000003) ^ urnHash) * 1000003 ^ titleHash, with int overflow wrapping
    // silently.
    int h = 1;
    h *= 1000003;
    h ^= this.urn.hashCode();
    h *= 1000003;
    h ^= this.title.hashCode();
    return h;
  }

}
