/*
 * Immutable value for a follow event: creation time, screen, the affected user's URN and the
 * isFollowing flag, built by FollowEvent.create. A null screen or user URN is rejected in the
 * constructor, so equals and hashCode dereference both freely. Equality covers all four values, so
 * two events for the same user and instant with opposite flags still differ.
 */
package com.soundcloud.tracking.events;

import com.soundcloud.android.model.Urn;
import com.soundcloud.tracking.Screen;

final class AutoValue_FollowEvent extends FollowEvent {

  private final long timestamp;
  private final Screen screen;
  private final Urn userUrn;
  private final boolean isFollowing;

  AutoValue_FollowEvent(
      long timestamp,
      Screen screen,
      Urn userUrn,
      boolean isFollowing) {
    this.timestamp = timestamp;
    if (screen == null) {
      throw new NullPointerException("Null screen");
    }
    this.screen = screen;
    if (userUrn == null) {
      throw new NullPointerException("Null userUrn");
    }
    this.userUrn = userUrn;
    this.isFollowing = isFollowing;
  }

  @Override
  public long timestamp() {
    return timestamp;
  }

  @Override
  public Screen screen() {
    return screen;
  }

  @Override
  public Urn userUrn() {
    return userUrn;
  }

  @Override
  public boolean isFollowing() {
    return isFollowing;
  }

  @Override
  public String toString() {
    return "FollowEvent{"
        + "timestamp=" + timestamp + ", "
        + "screen=" + screen + ", "
        + "userUrn=" + userUrn + ", "
        + "isFollowing=" + isFollowing
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any FollowEvent implementation can be equal, because the other object's fields are read
    // through its accessors.
    if (o instanceof FollowEvent) {
      FollowEvent that = (FollowEvent) o;
      return (this.timestamp == that.timestamp())
          && (this.screen.equals(that.screen()))
          && (this.userUrn.equals(that.userUrn()))
          && (this.isFollowing == that.isFollowing());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (int) ((timestamp >>> 32) ^ timestamp);
    h *= 1000003;
    h ^= screen.hashCode();
    h *= 1000003;
    h ^= userUrn.hashCode();
    h *= 1000003;
    // Booleans hash to 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    h ^= isFollowing ? 1231 : 1237;
    return h;
  }

}
