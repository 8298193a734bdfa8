/*
 * Immutable Comment with value equality over all five fields. The constructor checks each field
 * for null before storing it. As a result, equals, hashCode and toString dereference every field
 * without a guard, and two comments are equal only when urn, user, body, creation time and track
 * position all match.
 */
package com.soundcloud.creators.comments;

import com.soundcloud.android.model.Urn;
import com.soundcloud.creators.tracks.PlaybackPosition;
import com.soundcloud.creators.user.User;
import com.soundcloud.java.optional.Optional;
import com.soundcloud.time.Timestamp;

/**
 * All five properties are required; an unknown track position is absent, never null.
 */
final class AutoValue_Comment extends Comment {

  private final Urn urn;
  private final User user;
  private final String body;
  private final Timestamp createdAt;
  /**
   * Holds an Optional rather than a nullable value, so equality treats two absent positions as
   * equal.
   */
  private final Optional<PlaybackPosition> trackPosition;

  AutoValue_Comment(
      Urn urn,
      User user,
      String body,
      Timestamp createdAt,
      Optional<PlaybackPosition> trackPosition) {
    // The fields are checked in declaration order, so the exception names the first null argument
    // even when several are null.
    if (urn == null) {
      throw new NullPointerException("Null urn");
    }
    this.urn = urn;
    if (user == null) {
      throw new NullPointerException("Null user");
    }
    this.user = user;
    if (body == null) {
      throw new NullPointerException("Null body");
    }
    this.body = body;
    if (createdAt == null) {
      throw new NullPointerException("Null createdAt");
    }
    this.createdAt = createdAt;
    if (trackPosition == null) {
      throw new NullPointerException("Null trackPosition");
    }
    this.trackPosition = trackPosition;
  }

  @Override
  Urn urn() {
    return urn;
  }

  @Override
  User user() {
    return user;
  }

  @Override
  String body() {
    return body;
  }

  @Override
  Timestamp createdAt() {
    return createdAt;
  }

  @Override
  Optional<PlaybackPosition> trackPosition() {
    return trackPosition;
  }

  @Override
  public String toString() {
    return "Comment{"
        + "urn=" + urn + ", "
        + "user=" + user + ", "
        + "body=" + body + ", "
        + "createdAt=" + createdAt + ", "
        + "trackPosition=" + trackPosition
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Comment subclass can be equal to this one, since the other side is read through its
    // accessors.
    if (o instanceof Comment) {
      Comment that = (Comment) o;
      return (this.urn.equals(that.urn()))
           && (this.user.equals(that.user()))
           && (this.body.equals(that.body()))
           && (this.createdAt.equals(that.createdAt()))
           && (this.trackPosition.equals(that.trackPosition()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Five rounds of multiply-by-1000003 then XOR, one per field in declaration order. Swapping
    // two fields' values therefore usually changes the hash.
    int h = 1;
    h *= 1000003;
    h ^= this.urn.hashCode();
    h *= 1000003;
    h ^= this.user.hashCode();
    h *= 1000003;
    h ^= this.body.hashCode();
    h *= 1000003;
    h ^= this.createdAt.hashCode();
    h *= 1000003;
    h ^= this.trackPosition.hashCode();
    return h;
  }

}
