/*
 * Renders a playback position as elapsed-time text with DateUtils.formatElapsedTime.
 */
package com.soundcloud.creators.tracks;

import android.text.format.DateUtils;

import java.util.concurrent.TimeUnit;

public final class PlaybackPositionFormatter {

    public static PlaybackPositionFormatter create() {
        return new PlaybackPositionFormatter();
    }

    private PlaybackPositionFormatter() {
    }

    /**
     * Milliseconds are cut down to whole seconds first, so 61999 ms becomes 61 seconds, which is
     * one minute and one second.
     */
    public String format(PlaybackPosition position) {
        return DateUtils.formatElapsedTime(TimeUnit.MILLISECONDS.toSeconds(position.millis()));
    }
}
