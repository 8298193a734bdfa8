/*
 * Immutable value holding a comment event's creation time, screen and comment URN, built by
 * CommentEvent.create. The constructor rejects a null screen or URN, so equals and hashCode can
 * dereference both without checks. Equality compares all three values, so two events for the same
 * comment created in different milliseconds are unequal.
 */
package com.soundcloud.tracking.events;

import com.soundcloud.android.model.Urn;
import com.soundcloud.tracking.Screen;

final class AutoValue_CommentEvent extends CommentEvent {

  private final long timestamp;
  private final Screen screen;
  private final Urn commentUrn;

  AutoValue_CommentEvent(
      long timestamp,
      Screen screen,
      Urn commentUrn) {
    this.timestamp = timestamp;
    if (screen == null) {
      throw new NullPointerException("Null screen");
    }
    this.screen = screen;
    if (commentUrn == null) {
      throw new NullPointerException("Null commentUrn");
    }
    this.commentUrn = commentUrn;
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
  public Urn commentUrn() {
    return commentUrn;
  }

  @Override
  public String toString() {
    return "CommentEvent{"
        + "timestamp=" + timestamp + ", "
        + "screen=" + screen + ", "
        + "commentUrn=" + commentUrn
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any CommentEvent, not only this class, and compares through the accessors.
    if (o instanceof CommentEvent) {
      CommentEvent that = (CommentEvent) o;
      return (this.timestamp == that.timestamp())
          && (this.screen.equals(that.screen()))
          && (this.commentUrn.equals(that.commentUrn()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the 64-bit timestamp into 32 bits: for timestamp 0x100000002, high word 1 xor the
    // value gives 0x100000003, and the int cast keeps 3.
    h ^= (int) ((timestamp >>> 32) ^ timestamp);
    h *= 1000003;
    h ^= screen.hashCode();
    h *= 1000003;
    h ^= commentUrn.hashCode();
    return h;
  }

}
