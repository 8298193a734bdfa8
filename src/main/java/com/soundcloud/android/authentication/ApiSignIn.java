/*
 * Gson request body for signing in: credentials plus client id, client secret and auth method,
 * serialized under the snake_case names given in the annotations.
 */
package com.soundcloud.android.authentication;

import com.google.gson.annotations.SerializedName;

class ApiSignIn {
    @SerializedName(value = "credentials")
    ApiCredentials credentials;

    @SerializedName(value = "client_id")
    String clientId;

    @SerializedName(value = "client_secret")
    String clientSecret;

    @SerializedName(value = "auth_method")
    String authMethod;

    /**
     * Stores each argument as given; no value is checked, so nulls pass through to the serialized
     * body.
     */
    ApiSignIn(ApiCredentials credentials, String clientId, String clientSecret, String authMethod) {
        this.credentials = credentials;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.authMethod = authMethod;
    }
}
