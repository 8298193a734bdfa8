package com.soundcloud.android.profile;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user's profile as the public API sends it.
 */
public class ApiUserProfile {
    @SerializedName(value = "urn")
    String urn;

    @SerializedName(value = "username")
    String username;

    @SerializedName(value = "permalink")
    String permalink;
}
