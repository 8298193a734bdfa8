/*
 * The concrete, immutable Stats behind Stats.create. It stores five counts and an Optional for the
 * most played track, and rejects a null Optional. equals and hashCode both cover all six values,
 * so two instances that are equal also hash alike, and toString lists the values.
 */
package com.soundcloud.creators.stats;

import com.soundcloud.java.optional.Optional;

final class AutoValue_Stats extends Stats {

  private final int playbackCount;
  private final int likeCount;
  private final int repostCount;
  private final int commentCount;
  private final int downloadCount;
  private final Optional<Stats.MostPopularTrack> mostPopularTrack;

  AutoValue_Stats(
      int playbackCount,
      int likeCount,
      int repostCount,
      int commentCount,
      int downloadCount,
      Optional<Stats.MostPopularTrack> mostPopularTrack) {
    this.playbackCount = playbackCount;
    this.likeCount = likeCount;
    this.repostCount = repostCount;
    this.commentCount = commentCount;
    this.downloadCount = downloadCount;
    // An absent track has to be passed as Optional.absent(). A null throws here, so
    // mostPopularTrack() never returns null.
    if (mostPopularTrack == null) {
      throw new NullPointerException("Null mostPopularTrack");
    }
    this.mostPopularTrack = mostPopularTrack;
  }

  @Override
  int playbackCount() {
    return playbackCount;
  }

  @Override
  int likeCount() {
    return likeCount;
  }

  @Override
  int repostCount() {
    return repostCount;
  }

  @Override
  int commentCount() {
    return commentCount;
  }

  @Override
  int downloadCount() {
    return downloadCount;
  }

  @Override
  Optional<Stats.MostPopularTrack> mostPopularTrack() {
    return mostPopularTrack;
  }

  @Override
  public String toString() {
    return "Stats{"
        + "playbackCount=" + playbackCount + ", "
        + "likeCount=" + likeCount + ", "
        + "repostCount=" + repostCount + ", "
        + "commentCount=" + commentCount + ", "
        + "downloadCount=" + downloadCount + ", "
        + "mostPopularTrack=" + mostPopularTrack
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Stats) {
      Stats that = (Stats) o;
      // The comparison goes through the accessors, so any Stats with the same five counts and an
      // equal Optional counts as equal, whatever its class.
      return (this.playbackCount == that.playbackCount())
           && (this.likeCount == that.likeCount())
           && (this.repostCount == that.repostCount())
           && (this.commentCount == that.commentCount())
           && (this.downloadCount == that.downloadCount())
           && (this.mostPopularTrack.equals(that.mostPopularTrack()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field, in declaration order. For example,
    // playbackCount 5 gives 1000003 ^ 5 = 1000006 after the first two steps. Later products
    // overflow and wrap in int arithmetic, which is harmless for a hash.
    int h = 1;
    h *= 1000003;
    h ^= this.playbackCount;
    h *= 1000003;
    h ^= this.likeCount;
    h *= 1000003;
    h ^= this.repostCount;
    h *= 1000003;
    h ^= this.commentCount;
    h *= 1000003;
    h ^= this.downloadCount;
    h *= 1000003;
    h ^= this.mostPopularTrack.hashCode();
    return h;
  }

}
