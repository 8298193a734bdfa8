package com.soundcloud.creators.user;

import com.google.gson.annotations.SerializedName;

/**
 * Filled by Gson from a nested user object: {"urn": ..., "username": ..., "permalink": ...}.
 */
public class ApiUser {

    @SerializedName(value = "urn")
    String urn;

    @SerializedName(value = "username")
    String username;

    @SerializedName(value = "permalink")
    String permalink;
}
