package com.soundcloud.creators.comments;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The comments of the track a comment was made on, oldest first, with that track's urn and title.
 */
class ApiCommentThread {

    @SerializedName(value = "track")
    ApiThreadTrack track;

    @SerializedName(value = "collection")
    List<ApiReply> collection;

    static class ApiThreadTrack {
        @SerializedName(value = "urn")
        String urn;

        @SerializedName(value = "title")
        String title;
    }
}
