/*
 * Provides the formatting pieces for track items: a duration formatter, a play-count formatter and
 * a TrackItemRenderer built from both plus a thumbnail loader.
 */
package com.soundcloud.creators.tracks;

import com.soundcloud.time.DurationFormatter;
import com.soundcloud.time.SimpleDurationFormatter;

import java.text.DecimalFormat;

public class TrackDataModule {

    DurationFormatter durationFormatter() {
        return new SimpleDurationFormatter();
    }

    PlaybackCountFormatter playbackCountFormatter() {
        // DecimalFormat.getInstance gives a format for the default locale at call time, so in
        // English 12345 is shown as "12,345".
        return new PlaybackCountFormatter(DecimalFormat.getInstance());
    }

    TrackItemRenderer trackItemRenderer(DurationFormatter durationFormatter,
                                        PlaybackCountFormatter playbackCountFormatter,
                                        TrackThumbnailLoader thumbnailLoader) {
        return new TrackItemRenderer(durationFormatter, playbackCountFormatter, thumbnailLoader);
    }

}
