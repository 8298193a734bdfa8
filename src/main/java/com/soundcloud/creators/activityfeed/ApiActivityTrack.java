package com.soundcloud.creators.activityfeed;

import com.google.gson.annotations.SerializedName;

/**
 * A track or playlist nested in a feed item: {"urn": ..., "title": ...}.
 */
class ApiActivityTrack {

    @SerializedName(value = "urn")
    String urn;

    @SerializedName(value = "title")
    String title;
}
