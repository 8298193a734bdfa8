/*
 * Holds five int counts for a track and gives them value semantics: equal counts mean equal
 * objects and equal hash codes. Its Builder collects the counts in boxed fields, checks that all
 * are set, and only then calls the private constructor, so an instance never changes after
 * build().
 */
package com.soundcloud.creators.tracks;

/**
 * Only the nested Builder creates it; build() names every count left unset.
 */
final class AutoValue_TrackStats extends TrackStats {

  /**
   * The counts are stored exactly as built; nothing here checks a range, so zero and negative
   * values are accepted.
   */
  private final int playbackCount;
  private final int likeCount;
  private final int repostCount;
  private final int commentCount;
  private final int downloadCount;

  private AutoValue_TrackStats(
      int playbackCount,
      int likeCount,
      int repostCount,
      int commentCount,
      int downloadCount) {
    this.playbackCount = playbackCount;
    this.likeCount = likeCount;
    this.repostCount = repostCount;
    this.commentCount = commentCount;
    this.downloadCount = downloadCount;
  }

  @Override
  public int playbackCount() {
    return playbackCount;
  }

  @Override
  public int likeCount() {
    return likeCount;
  }

  @Override
  public int repostCount() {
    return repostCount;
  }

  @Override
  public int commentCount() {
    return commentCount;
  }

  @Override
  public int downloadCount() {
    return downloadCount;
  }

  @Override
  public String toString() {
    return "TrackStats{"
        + "playbackCount=" + playbackCount + ", "
        + "likeCount=" + likeCount + ", "
        + "repostCount=" + repostCount + ", "
        + "commentCount=" + commentCount + ", "
        + "downloadCount=" + downloadCount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's accessors, so any TrackStats with the same five counts
    // is equal, whatever its concrete class.
    if (o instanceof TrackStats) {
      TrackStats that = (TrackStats) o;
      return (this.playbackCount == that.playbackCount())
           && (this.likeCount == that.likeCount())
           && (this.repostCount == that.repostCount())
           && (this.commentCount == that.commentCount())
           && (this.downloadCount == that.downloadCount());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003, then XORs in each count in field order, and lets int overflow wrap;
    // e.g. with playbackCount 5, h after the first XOR is 1000003 ^ 5 = 1000006.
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
    return h;
  }

  static final class Builder extends TrackStats.Builder {
    /**
     * Boxed so that null can mean "not yet set"; an int field would default to 0 and hide a
     * missing count.
     */
    private Integer playbackCount;
    private Integer likeCount;
    private Integer repostCount;
    private Integer commentCount;
    private Integer downloadCount;

    Builder() {
    }

    @Override
    public TrackStats.Builder playbackCount(int playbackCount) {
      // A setter may be called more than once, and the last value wins; returning the builder lets
      // calls be chained.
      this.playbackCount = playbackCount;
      return this;
    }

    @Override
    public TrackStats.Builder likeCount(int likeCount) {
      this.likeCount = likeCount;
      return this;
    }

    @Override
    public TrackStats.Builder repostCount(int repostCount) {
      this.repostCount = repostCount;
      return this;
    }

    @Override
    public TrackStats.Builder commentCount(int commentCount) {
      this.commentCount = commentCount;
      return this;
    }

    @Override
    public TrackStats.Builder downloadCount(int downloadCount) {
      this.downloadCount = downloadCount;
      return this;
    }

    @Override
    public TrackStats build() {
      // Each unset count appends a space and its name; e.g. with likeCount and downloadCount unset
      // the message is "Missing required properties: likeCount downloadCount".
      String missing = "";
      if (this.playbackCount == null) {
        missing += " playbackCount";
      }
      if (this.likeCount == null) {
        missing += " likeCount";
      }
      if (this.repostCount == null) {
        missing += " repostCount";
      }
      if (this.commentCount == null) {
        missing += " commentCount";
      }
      if (this.downloadCount == null) {
        missing += " downloadCount";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing cannot throw here because every field passed the null checks; the builder keeps
      // its values, so calling build() again gives another, equal instance.
      return new AutoValue_TrackStats(
          this.playbackCount,
          this.likeCount,
          this.repostCount,
          this.commentCount,
          this.downloadCount);
    }
  }

}
