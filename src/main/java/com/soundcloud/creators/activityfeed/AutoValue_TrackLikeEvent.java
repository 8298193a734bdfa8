/*
 * Immutable Urn-and-title value built by TrackLikeEvent.create. Null for either part throws
 * NullPointerException at construction.
 */
package com.soundcloud.creators.activityfeed;

import com.soundcloud.android.model.Urn;

final class AutoValue_TrackLikeEvent extends TrackLikeEvent {

  private final Urn urn;
  private final String title;

  AutoValue_TrackLikeEvent(
      Urn urn,
      String title) {
    // Urn is checked before title, so when both are null the message names the Urn.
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
    return "TrackLikeEvent{"
        + "urn=" + urn + ", "
        + "title=" + title
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Restricted to TrackLikeEvent, so a PlaylistLikeEvent with identical Urn and title does not
    // match, despite sharing the LIKE action type.
    if (o instanceof TrackLikeEvent) {
      TrackLikeEvent that = (TrackLikeEvent) o;
      return (this.urn.equals(that.getUrn()))
           && (this.title.equals(that.getTitle()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.urn.hashCode();
    h *= 1000003;
    h ^= this.title.hashCode();
    return h;
  }

}
