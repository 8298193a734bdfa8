/*
 * Gson model of an authentication response carrying the access token and scope.
 */
package com.soundcloud.android.authentication;

import com.google.gson.annotations.SerializedName;

class ApiAuthentication {
    @SerializedName(value = "access_token")
    String accessToken;

    @SerializedName(value = "scope")
    String scope;
}
