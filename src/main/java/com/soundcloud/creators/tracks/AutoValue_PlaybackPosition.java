/*
 * Immutable millisecond playback position, compared by value.
 */
package com.soundcloud.creators.tracks;

final class AutoValue_PlaybackPosition extends PlaybackPosition {

  private final long millis;

  AutoValue_PlaybackPosition(
      long millis) {
    this.millis = millis;
  }

  @Override
  public long millis() {
    return millis;
  }

  @Override
  public String toString() {
    return "PlaybackPosition{"
        + "millis=" + millis
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any PlaybackPosition with the same millis, whatever its class.
    if (o instanceof PlaybackPosition) {
      PlaybackPosition that = (PlaybackPosition) o;
      return (this.millis == that.millis());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the long into an int by XORing its high and low halves; millis 5 gives 1000003 ^ 5 =
    // 1000006.
    h ^= (int) ((this.millis >>> 32) ^ this.millis);
    return h;
  }

}
