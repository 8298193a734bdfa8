/*
 * Holds a track's urn, title, duration, play count, public flag and user as an immutable value
 * with value-based equals, hashCode and toString. Its nested Builder gathers the properties one
 * setter at a time, and build() passes them to the private constructor, which rejects null
 * references.
 */
package com.soundcloud.creators.tracks;

import com.soundcloud.android.model.Urn;
import com.soundcloud.creators.user.User;
import com.soundcloud.time.Duration;

/**
 * Only the nested Builder creates it; build() names every property left unset.
 */
final class AutoValue_Track extends Track {

  private final Urn urn;
  private final String title;
  private final Duration duration;
  private final int playbackCount;
  private final boolean isPublic;
  private final User user;

  private AutoValue_Track(
      Urn urn,
      String title,
      Duration duration,
      int playbackCount,
      boolean isPublic,
      User user) {
    // The four reference properties are required; the two primitives cannot be null and are stored
    // without checks.
    if (urn == null) {
      throw new NullPointerException("Null urn");
    }
    this.urn = urn;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (duration == null) {
      throw new NullPointerException("Null duration");
    }
    this.duration = duration;
    this.playbackCount = playbackCount;
    this.isPublic = isPublic;
    if (user == null) {
      throw new NullPointerException("Null user");
    }
    this.user = user;
  }

  @Override
  Urn urn() {
    return urn;
  }

  @Override
  String title() {
    return title;
  }

  @Override
  Duration duration() {
    return duration;
  }

  @Override
  int playbackCount() {
    return playbackCount;
  }

  @Override
  boolean isPublic() {
    return isPublic;
  }

  @Override
  User user() {
    return user;
  }

  @Override
  public String toString() {
    return "Track{"
        + "urn=" + urn + ", "
        + "title=" + title + ", "
        + "duration=" + duration + ", "
        + "playbackCount=" + playbackCount + ", "
        + "isPublic=" + isPublic + ", "
        + "user=" + user
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Track is accepted and compared through its accessors, with all six properties included.
    if (o instanceof Track) {
      Track that = (Track) o;
      return (this.urn.equals(that.urn()))
           && (this.title.equals(that.title()))
           && (this.duration.equals(that.duration()))
           && (this.playbackCount == that.playbackCount())
           && (this.isPublic == that.isPublic())
           && (this.user.equals(that.user()));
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
    h *= 1000003;
    h ^= this.duration.hashCode();
    h *= 1000003;
    // The int count is XORed in as is, and the flag as 1231 or 1237, the values Boolean.hashCode
    // uses.
    h ^= this.playbackCount;
    h *= 1000003;
    h ^= this.isPublic ? 1231 : 1237;
    h *= 1000003;
    h ^= this.user.hashCode();
    return h;
  }

  /**
   * Setters may be called in any order and again, with the last value winning; build() can be
   * called more than once and makes a new instance each time.
   */
  static final class Builder extends Track.Builder {
    private Urn urn;
    private String title;
    private Duration duration;
    /**
     * Boxed so that null can mean never set; a plain int or boolean would default to 0 or false
     * and pass the check in build().
     */
    private Integer playbackCount;
    private Boolean isPublic;
    private User user;

    Builder() {
    }

    @Override
    Track.Builder urn(Urn urn) {
      this.urn = urn;
      return this;
    }

    @Override
    Track.Builder title(String title) {
      this.title = title;
      return this;
    }

    @Override
    Track.Builder duration(Duration duration) {
      this.duration = duration;
      return this;
    }

    @Override
    Track.Builder playbackCount(int playbackCount) {
      this.playbackCount = playbackCount;
      return this;
    }

    @Override
    Track.Builder isPublic(boolean isPublic) {
      this.isPublic = isPublic;
      return this;
    }

    /**
     * Passing null here is allowed but makes build() report user as missing.
     */
    @Override
    Track.Builder user(User user) {
      this.user = user;
      return this;
    }

    @Override
    Track build() {
      // Collects every unset property before failing, so one exception lists all of them: setting
      // only urn and title gives "Missing required properties: duration playbackCount isPublic
      // user".
      String missing = "";
      if (this.urn == null) {
        missing += " urn";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (this.duration == null) {
        missing += " duration";
      }
      if (this.playbackCount == null) {
        missing += " playbackCount";
      }
      if (this.isPublic == null) {
        missing += " isPublic";
      }
      if (this.user == null) {
        missing += " user";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // playbackCount and isPublic are unboxed here; the check above guarantees they are not null.
      return new AutoValue_Track(
          this.urn,
          this.title,
          this.duration,
          this.playbackCount,
          this.isPublic,
          this.user);
    }
  }

}
