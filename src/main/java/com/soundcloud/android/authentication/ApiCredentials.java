package com.soundcloud.android.authentication;

import com.google.gson.annotations.SerializedName;

/**
 * The credentials of a sign-in request: an email and password, or a token from another provider.
 * The unused fields stay null and are left out of the JSON.
 */
class ApiCredentials {
    @SerializedName(value = "identifier")
    String identifier;

    @SerializedName(value = "password")
    String password;

    @SerializedName(value = "token")
    String token;

    private ApiCredentials(String identifier, String password, String token) {
        this.identifier = identifier;
        this.password = password;
        this.token = token;
    }

    static ApiCredentials emailAndPassword(String email, String password) {
        return new ApiCredentials(email, password, null);
    }

    static ApiCredentials token(String token) {
        return new ApiCredentials(null, null, token);
    }
}
