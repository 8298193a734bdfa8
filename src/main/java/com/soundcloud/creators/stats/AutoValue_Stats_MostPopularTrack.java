/*
 * The concrete, immutable MostPopularTrack behind MostPopularTrack.create. It holds a non-null
 * title and a play count, and equals and hashCode both use these two values.
 */
package com.soundcloud.creators.stats;

final class AutoValue_Stats_MostPopularTrack extends Stats.MostPopularTrack {

  private final String title;
  private final int playbackCount;

  AutoValue_Stats_MostPopularTrack(
      String title,
      int playbackCount) {
    // Because the title is checked here, equals and hashCode can call title methods without a null
    // check.
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.playbackCount = playbackCount;
  }

  @Override
  String title() {
    return title;
  }

  @Override
  int playbackCount() {
    return playbackCount;
  }

  @Override
  public String toString() {
    return "MostPopularTrack{"
        + "title=" + title + ", "
        + "playbackCount=" + playbackCount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Stats.MostPopularTrack) {
      Stats.MostPopularTrack that = (Stats.MostPopularTrack) o;
      // Titles are compared with String.equals, so the match is exact and case-sensitive. Any
      // MostPopularTrack implementation can match through its accessors.
      return (this.title.equals(that.title()))
           && (this.playbackCount == that.playbackCount());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= this.playbackCount;
    return h;
  }

}
