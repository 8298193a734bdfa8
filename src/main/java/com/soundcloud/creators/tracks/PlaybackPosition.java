/*
 * Wraps a playback position, in milliseconds, as a value object that create builds.
 */
package com.soundcloud.creators.tracks;

public abstract class PlaybackPosition {

    public static PlaybackPosition create(long milliseconds) {
        return new AutoValue_PlaybackPosition(milliseconds);
    }

    public abstract long millis();

}
