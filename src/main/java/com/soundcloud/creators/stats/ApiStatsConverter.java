/*
 * Turns the parsed API stats into the Stats value type.
 */
package com.soundcloud.creators.stats;

import com.soundcloud.api.Converter;
import com.soundcloud.java.optional.Optional;

class ApiStatsConverter implements Converter<ApiStats, Stats> {

    @Override
    public Stats call(ApiStats apiStats) {
        // The five counts are copied as they are, so a count missing from the JSON stays at Gson's
        // default of 0. A missing most played track becomes absent. A present track with a null
        // title makes MostPopularTrack.create throw NullPointerException.
        return Stats.create(apiStats.playbackCount,
                apiStats.likeCount,
                apiStats.repostCount,
                apiStats.commentCount,
                apiStats.downloadCount,
                apiStats.mostPopularTrack == null
                        ? Optional.<Stats.MostPopularTrack>absent()
                        : Optional.of(Stats.MostPopularTrack.create(apiStats.mostPopularTrack.title,
                                                                    apiStats.mostPopularTrack.playbackCount)));
    }
}
