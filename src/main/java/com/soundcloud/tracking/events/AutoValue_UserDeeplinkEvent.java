/*
 * Immutable value for a user deeplink event: creation time, screen and user URN, built by
 * UserDeeplinkEvent.create. Both object fields are checked for null at construction, so the
 * three-way equality and the hash never meet a null.
 */
package com.soundcloud.tracking.events;

import com.soundcloud.android.model.Urn;
import com.soundcloud.tracking.Screen;

final class AutoValue_UserDeeplinkEvent extends UserDeeplinkEvent {

  private final long timestamp;
  private final Screen screen;
  private final Urn userUrn;

  AutoValue_UserDeeplinkEvent(
      long timestamp,
      Screen screen,
      Urn userUrn) {
    this.timestamp = timestamp;
    if (screen == null) {
      throw new NullPointerException("Null screen");
    }
    this.screen = screen;
    if (userUrn == null) {
      throw new NullPointerException("Null userUrn");
    }
    this.userUrn = userUrn;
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
  public String toString() {
    return "UserDeeplinkEvent{"
        + "timestamp=" + timestamp + ", "
        + "screen=" + screen + ", "
        + "userUrn=" + userUrn
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any UserDeeplinkEvent, comparing the timestamp by value and the screen and URN with
    // equals.
    if (o instanceof UserDeeplinkEvent) {
      UserDeeplinkEvent that = (UserDeeplinkEvent) o;
      return (this.timestamp == that.timestamp())
          && (this.screen.equals(that.screen()))
          && (this.userUrn.equals(that.userUrn()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // For a timestamp below 2^32 the high word is zero, so this step contributes the timestamp's
    // low 32 bits unchanged.
    h ^= (int) ((timestamp >>> 32) ^ timestamp);
    h *= 1000003;
    h ^= screen.hashCode();
    h *= 1000003;
    h ^= userUrn.hashCode();
    return h;
  }

}
