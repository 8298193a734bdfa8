/*
 * Immutable value for one feed entry: the event, its time, and an optional acting user and target
 * track. Every field must be non-null, so absence is expressed only through empty Optionals.
 * Equality and hashing cover all four fields in the same order.
 */
package com.soundcloud.creators.activityfeed;

import com.soundcloud.creators.user.User;
import com.soundcloud.java.optional.Optional;
import com.soundcloud.time.Timestamp;

final class AutoValue_ActivityFeedItem extends ActivityFeedItem {

  private final ActivityFeedEvent event;
  private final Timestamp timestamp;
  private final Optional<User> actor;
  private final Optional<ActivityTrack> targetTrack;

  AutoValue_ActivityFeedItem(
      ActivityFeedEvent event,
      Timestamp timestamp,
      Optional<User> actor,
      Optional<ActivityTrack> targetTrack) {
    // Each check runs before its field is assigned, so a null argument throws and no partly built
    // item exists.
    if (event == null) {
      throw new NullPointerException("Null event");
    }
    this.event = event;
    if (timestamp == null) {
      throw new NullPointerException("Null timestamp");
    }
    this.timestamp = timestamp;
    if (actor == null) {
      throw new NullPointerException("Null actor");
    }
    this.actor = actor;
    if (targetTrack == null) {
      throw new NullPointerException("Null targetTrack");
    }
    this.targetTrack = targetTrack;
  }

  @Override
  ActivityFeedEvent event() {
    return event;
  }

  @Override
  Timestamp timestamp() {
    return timestamp;
  }

  @Override
  Optional<User> actor() {
    return actor;
  }

  @Override
  Optional<ActivityTrack> targetTrack() {
    return targetTrack;
  }

  @Override
  public String toString() {
    return "ActivityFeedItem{"
        + "event=" + event + ", "
        + "timestamp=" + timestamp + ", "
        + "actor=" + actor + ", "
        + "targetTrack=" + targetTrack
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any ActivityFeedItem through its accessors, not only this class.
    if (o instanceof ActivityFeedItem) {
      ActivityFeedItem that = (ActivityFeedItem) o;
      return (this.event.equals(that.event()))
           && (this.timestamp.equals(that.timestamp()))
           && (this.actor.equals(that.actor()))
           && (this.targetTrack.equals(that.targetTrack()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply by 1000003, then XOR in the next field's hash. An event hash of 5 gives 1000003 ^ 5
    // = 1000006 after the first field. Int overflow wraps without error.
    int h = 1;
    h *= 1000003;
    h ^= this.event.hashCode();
    h *= 1000003;
    h ^= this.timestamp.hashCode();
    h *= 1000003;
    h ^= this.actor.hashCode();
    h *= 1000003;
    h ^= this.targetTrack.hashCode();
    return h;
  }

}
