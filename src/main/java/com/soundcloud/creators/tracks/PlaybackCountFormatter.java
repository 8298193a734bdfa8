/*
 * Turns a play count into display text with the NumberFormat passed in, so its grouping and locale
 * rules decide the output.
 */
package com.soundcloud.creators.tracks;

import java.text.NumberFormat;

class PlaybackCountFormatter {

    private final NumberFormat numberFormat;

    public PlaybackCountFormatter(NumberFormat numberFormat) {
        this.numberFormat = numberFormat;
    }

    public String format(int playbackCount) {
        return numberFormat.format(playbackCount);
    }
}
