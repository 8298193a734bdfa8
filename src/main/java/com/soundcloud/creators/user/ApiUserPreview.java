package com.soundcloud.creators.user;

import com.google.gson.annotations.SerializedName;

/**
 * Filled by Gson from the user preview response. city, country and description may be null.
 */
public class ApiUserPreview {

    @SerializedName(value = "urn")
    String urn;

    @SerializedName(value = "username")
    String username;

    @SerializedName(value = "city")
    String city;

    @SerializedName(value = "country")
    String country;

    @SerializedName(value = "description")
    String description;

    @SerializedName(value = "followed")
    boolean followed;

    @SerializedName(value = "followers_count")
    long followersCount;

    @SerializedName(value = "tracks_count")
    long tracksCount;

    @SerializedName(value = "share_url")
    String shareUrl;
}
