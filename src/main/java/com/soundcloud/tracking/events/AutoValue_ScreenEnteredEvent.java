/*
 * Immutable value for entering a screen: creation time, the screen, and an optional entity URN,
 * built by ScreenEnteredEvent.create. entityUrn itself is never null; having no entity is an
 * absent Optional. Equality and hashing include all three values and rely on Optional's own equals
 * and hashCode, so an event naming an entity differs from one that names none.
 */
package com.soundcloud.tracking.events;

import com.soundcloud.android.model.Urn;
import com.soundcloud.java.optional.Optional;
import com.soundcloud.tracking.Screen;

final class AutoValue_ScreenEnteredEvent extends ScreenEnteredEvent {

  private final long timestamp;
  private final Screen screen;
  private final Optional<Urn> entityUrn;

  AutoValue_ScreenEnteredEvent(
      long timestamp,
      Screen screen,
      Optional<Urn> entityUrn) {
    this.timestamp = timestamp;
    if (screen == null) {
      throw new NullPointerException("Null screen");
    }
    this.screen = screen;
    // Guards only the Optional wrapper; an absent Optional passes.
    if (entityUrn == null) {
      throw new NullPointerException("Null entityUrn");
    }
    this.entityUrn = entityUrn;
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
  public Optional<Urn> entityUrn() {
    return entityUrn;
  }

  @Override
  public String toString() {
    return "ScreenEnteredEvent{"
         + "timestamp=" + timestamp + ", "
         + "screen=" + screen + ", "
         + "entityUrn=" + entityUrn
         + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ScreenEnteredEvent) {
      ScreenEnteredEvent that = (ScreenEnteredEvent) o;
      return (this.timestamp == that.timestamp())
           && (this.screen.equals(that.screen()))
           && (this.entityUrn.equals(that.entityUrn()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Same 64-to-32-bit fold of the timestamp as in the other event value classes.
    h ^= (int) ((timestamp >>> 32) ^ timestamp);
    h *= 1000003;
    h ^= screen.hashCode();
    h *= 1000003;
    h ^= entityUrn.hashCode();
    return h;
  }

}
