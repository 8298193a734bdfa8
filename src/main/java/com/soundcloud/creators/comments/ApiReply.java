package com.soundcloud.creators.comments;

import com.google.gson.annotations.SerializedName;
import com.soundcloud.creators.user.ApiUser;

/**
 * One comment as the API sends it: the answer to a posted reply, and each element of a thread.
 * track_position (milliseconds into the track) may be null.
 */
public class ApiReply {

    @SerializedName(value = "urn")
    String urn;

    @SerializedName(value = "body")
    String body;

    @SerializedName(value = "created_at")
    String createdAt;

    @SerializedName(value = "track_position")
    Long trackPosition;

    @SerializedName(value = "user")
    ApiUser user;
}
