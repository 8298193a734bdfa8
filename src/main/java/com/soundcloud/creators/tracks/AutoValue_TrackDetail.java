/*
 * Holds a track together with its stats, permalink, creation time, optional genre and description,
 * and tags, as an immutable value with value-based equals, hashCode and toString. The nested
 * Builder collects the seven properties, and build() hands them to the private constructor, which
 * rejects any null. Code that fills it must use Optional.absent() for a missing genre or
 * description and an empty list for no tags, since null is refused for every property.
 */
package com.soundcloud.creators.tracks;

import com.soundcloud.java.optional.Optional;
import com.soundcloud.time.Timestamp;

import java.util.List;

/**
 * Only the nested Builder creates it; build() names every property left unset.
 */
final class AutoValue_TrackDetail extends TrackDetail {

  private final Track track;
  private final TrackStats trackStats;
  private final Permalink permalink;
  private final Timestamp createdAt;
  private final Optional<String> genre;
  private final Optional<String> description;
  /**
   * The list is stored as passed, not copied, so later changes to it show through tags(), equals
   * and hashCode.
   */
  private final List<String> tags;

  private AutoValue_TrackDetail(
      Track track,
      TrackStats trackStats,
      Permalink permalink,
      Timestamp createdAt,
      Optional<String> genre,
      Optional<String> description,
      List<String> tags) {
    if (track == null) {
      throw new NullPointerException("Null track");
    }
    this.track = track;
    if (trackStats == null) {
      throw new NullPointerException("Null trackStats");
    }
    this.trackStats = trackStats;
    if (permalink == null) {
      throw new NullPointerException("Null permalink");
    }
    this.permalink = permalink;
    if (createdAt == null) {
      throw new NullPointerException("Null createdAt");
    }
    this.createdAt = createdAt;
    if (genre == null) {
      throw new NullPointerException("Null genre");
    }
    this.genre = genre;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    if (tags == null) {
      throw new NullPointerException("Null tags");
    }
    this.tags = tags;
  }

  @Override
  Track track() {
    return track;
  }

  @Override
  TrackStats trackStats() {
    return trackStats;
  }

  @Override
  Permalink permalink() {
    return permalink;
  }

  @Override
  Timestamp createdAt() {
    return createdAt;
  }

  @Override
  Optional<String> genre() {
    return genre;
  }

  @Override
  Optional<String> description() {
    return description;
  }

  @Override
  List<String> tags() {
    return tags;
  }

  @Override
  public String toString() {
    return "TrackDetail{"
        + "track=" + track + ", "
        + "trackStats=" + trackStats + ", "
        + "permalink=" + permalink + ", "
        + "createdAt=" + createdAt + ", "
        + "genre=" + genre + ", "
        + "description=" + description + ", "
        + "tags=" + tags
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any TrackDetail is accepted and compared through its accessors; tags use List.equals, so the
    // same tags in another order make the two unequal.
    if (o instanceof TrackDetail) {
      TrackDetail that = (TrackDetail) o;
      return (this.track.equals(that.track()))
           && (this.trackStats.equals(that.trackStats()))
           && (this.permalink.equals(that.permalink()))
           && (this.createdAt.equals(that.createdAt()))
           && (this.genre.equals(that.genre()))
           && (this.description.equals(that.description()))
           && (this.tags.equals(that.tags()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1; for each of the seven fields in declaration order, multiplies by 1000003 and
    // XORs in its hash, with int overflow wrapping.
    int h = 1;
    h *= 1000003;
    h ^= this.track.hashCode();
    h *= 1000003;
    h ^= this.trackStats.hashCode();
    h *= 1000003;
    h ^= this.permalink.hashCode();
    h *= 1000003;
    h ^= this.createdAt.hashCode();
    h *= 1000003;
    h ^= this.genre.hashCode();
    h *= 1000003;
    h ^= this.description.hashCode();
    h *= 1000003;
    h ^= this.tags.hashCode();
    return h;
  }

  /**
   * Setters may be called in any order and repeated, with the last value winning; build() hands
   * the fields to the constructor in that constructor's own parameter order.
   */
  static final class Builder extends TrackDetail.Builder {
    private Track track;
    private TrackStats trackStats;
    private Permalink permalink;
    private Timestamp createdAt;
    private Optional<String> genre;
    private Optional<String> description;
    private List<String> tags;

    Builder() {
    }

    @Override
    TrackDetail.Builder track(Track track) {
      this.track = track;
      return this;
    }

    @Override
    TrackDetail.Builder trackStats(TrackStats trackStats) {
      this.trackStats = trackStats;
      return this;
    }

    @Override
    TrackDetail.Builder permalink(Permalink permalink) {
      this.permalink = permalink;
      return this;
    }

    @Override
    TrackDetail.Builder createdAt(Timestamp createdAt) {
      this.createdAt = createdAt;
      return this;
    }

    /**
     * Takes the Optional itself; passing null leaves genre unset, so build() names it as missing.
     */
    @Override
    TrackDetail.Builder genre(Optional<String> genre) {
      this.genre = genre;
      return this;
    }

    /**
     * The list is kept as given, and an empty list counts as set.
     */
    @Override
    TrackDetail.Builder tags(List<String> tags) {
      this.tags = tags;
      return this;
    }

    @Override
    TrackDetail.Builder description(Optional<String> description) {
      this.description = description;
      return this;
    }

    @Override
    TrackDetail build() {
      // Every unset property is named before failing: setting only track, trackStats, permalink
      // and createdAt gives "Missing required properties: genre description tags".
      String missing = "";
      if (this.track == null) {
        missing += " track";
      }
      if (this.trackStats == null) {
        missing += " trackStats";
      }
      if (this.permalink == null) {
        missing += " permalink";
      }
      if (this.createdAt == null) {
        missing += " createdAt";
      }
      if (this.genre == null) {
        missing += " genre";
      }
      if (this.description == null) {
        missing += " description";
      }
      if (this.tags == null) {
        missing += " tags";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The checks above already rule out null, so the constructor's own null checks cannot fire
      // on this path.
      return new AutoValue_TrackDetail(
          this.track,
          this.trackStats,
          this.permalink,
          this.createdAt,
          this.genre,
          this.description,
          this.tags);
    }
  }

}
