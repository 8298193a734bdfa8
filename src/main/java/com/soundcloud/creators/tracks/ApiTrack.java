package com.soundcloud.creators.tracks;

import com.google.gson.annotations.SerializedName;
import com.soundcloud.creators.user.ApiUser;

/**
 * A track as the API sends it; duration is in milliseconds.
 */
class ApiTrack {

    @SerializedName(value = "urn")
    String urn;

    @SerializedName(value = "title")
    String title;

    @SerializedName(value = "duration")
    long duration;

    @SerializedName(value = "playback_count")
    int playbackCount;

    @SerializedName(value = "public")
    boolean isPublic;

    @SerializedName(value = "user")
    ApiUser user;
}
