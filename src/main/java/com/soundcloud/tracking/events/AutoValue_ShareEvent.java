/*
 * Immutable value recording a share: creation time, screen and the URN of the shared entity, built
 * by ShareEvent.create. A null screen or entity is rejected on construction, which lets equals and
 * hashCode call methods on both fields unguarded.
 */
package com.soundcloud.tracking.events;

import com.soundcloud.android.model.Urn;
import com.soundcloud.tracking.Screen;

final class AutoValue_ShareEvent extends ShareEvent {

  private final long timestamp;
  private final Screen screen;
  private final Urn sharedEntity;

  AutoValue_ShareEvent(
      long timestamp,
      Screen screen,
      Urn sharedEntity) {
    this.timestamp = timestamp;
    if (screen == null) {
      throw new NullPointerException("Null screen");
    }
    this.screen = screen;
    if (sharedEntity == null) {
      throw new NullPointerException("Null sharedEntity");
    }
    this.sharedEntity = sharedEntity;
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
  public Urn sharedEntity() {
    return sharedEntity;
  }

  @Override
  public String toString() {
    return "ShareEvent{"
        + "timestamp=" + timestamp + ", "
        + "screen=" + screen + ", "
        + "sharedEntity=" + sharedEntity
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ShareEvent implementation; the timestamp is part of equality, so repeated shares
    // of one entity are distinct events unless created in the same millisecond.
    if (o instanceof ShareEvent) {
      ShareEvent that = (ShareEvent) o;
      return (this.timestamp == that.timestamp())
          && (this.screen.equals(that.screen()))
          && (this.sharedEntity.equals(that.sharedEntity()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts from 1 and, for each field in turn, multiplies by 1000003 then xors in that field's
    // hash, so the order of fields affects the result.
    int h = 1;
    h *= 1000003;
    h ^= (int) ((timestamp >>> 32) ^ timestamp);
    h *= 1000003;
    h ^= screen.hashCode();
    h *= 1000003;
    h ^= sharedEntity.hashCode();
    return h;
  }

}
