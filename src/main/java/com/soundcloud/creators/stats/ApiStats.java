package com.soundcloud.creators.stats;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user's stats as the API sends them: counts summed over all of their tracks, and
 * their most played track (absent when they have none).
 */
class ApiStats {

    @SerializedName(value = "playback_count")
    int playbackCount;

    @SerializedName(value = "like_count")
    int likeCount;

    @SerializedName(value = "repost_count")
    int repostCount;

    @SerializedName(value = "comment_count")
    int commentCount;

    @SerializedName(value = "download_count")
    int downloadCount;

    @SerializedName(value = "most_popular_track")
    ApiMostPopularTrack mostPopularTrack;

    /**
     * Only the fields the stats screen shows; the API sends a whole track.
     */
    static class ApiMostPopularTrack {

        @SerializedName(value = "title")
        String title;

        @SerializedName(value = "playback_count")
        int playbackCount;
    }
}
