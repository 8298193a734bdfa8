package com.soundcloud.creators.tracks;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The track fields plus its stats, links, creation time, genre, tags and description. genre,
 * tags and description may be missing.
 */
class ApiTrackDetail extends ApiTrack {

    @SerializedName(value = "like_count")
    int likeCount;

    @SerializedName(value = "repost_count")
    int repostCount;

    @SerializedName(value = "comment_count")
    int commentCount;

    @SerializedName(value = "download_count")
    int downloadCount;

    @SerializedName(value = "permalink")
    String permalink;

    @SerializedName(value = "permalink_url")
    String permalinkUrl;

    @SerializedName(value = "created_at")
    String createdAt;

    @SerializedName(value = "genre")
    String genre;

    @SerializedName(value = "tags")
    List<String> tags;

    @SerializedName(value = "description")
    String description;
}
