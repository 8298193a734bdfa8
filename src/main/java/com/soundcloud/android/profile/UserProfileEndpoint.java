/*
 * Computes the profile URL once, at creation, by appending /me to the public API base URL. url
 * then returns that same HttpUrl on every call.
 */
package com.soundcloud.android.profile;

import com.soundcloud.http.BaseUrl;
import com.soundcloud.http.HttpUrl;

/**
 * Where the signed-in user's own profile is read from.
 */
public class UserProfileEndpoint {

    private static final String MY_PROFILE_PATH = "/me";

    private final HttpUrl url;

    private UserProfileEndpoint(HttpUrl url) {
        this.url = url;
    }

    static UserProfileEndpoint create(BaseUrl publicApiBaseUrl) {
        return new UserProfileEndpoint(publicApiBaseUrl.append(MY_PROFILE_PATH));
    }

    HttpUrl url() {
        return url;
    }
}
