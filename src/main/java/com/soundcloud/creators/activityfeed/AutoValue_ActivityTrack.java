/*
 * Immutable wrapper around a single non-null track Urn, with equality, hashing and text taken from
 * that Urn alone.
 */
package com.soundcloud.creators.activityfeed;

import com.soundcloud.android.model.Urn;

final class AutoValue_ActivityTrack extends ActivityTrack {

  private final Urn urn;

  AutoValue_ActivityTrack(
      Urn urn) {
    if (urn == null) {
      throw new NullPointerException("Null urn");
    }
    this.urn = urn;
  }

  @Override
  Urn urn() {
    return urn;
  }

  @Override
  public String toString() {
    return "ActivityTrack{"
        + "urn=" + urn
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ActivityTrack) {
      ActivityTrack that = (ActivityTrack) o;
      return (this.urn.equals(that.urn()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With one field this reduces to 1000003 XOR the Urn's hash, so two tracks collide exactly
    // when their Urns' hashes match.
    int h = 1;
    h *= 1000003;
    h ^= this.urn.hashCode();
    return h;
  }

}
