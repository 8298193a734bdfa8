/*
 * Builds the pieces for fetching the signed-in user's profile: an HTTP backend that parses
 * ApiUserProfile, the /me endpoint on the public API base URL, and the converter, which
 * userProfileOperations then combines. The generated factories call these methods, and each call
 * returns a new object.
 */
package com.soundcloud.android.profile;

import com.soundcloud.api.Backend;
import com.soundcloud.api.HttpBackend;
import com.soundcloud.api.HttpErrorInterceptor;
import com.soundcloud.http.BaseUrl;
import com.soundcloud.http.HttpClient;
import com.soundcloud.json.JsonParser;

/**
 * Provider methods for reading the signed-in user's profile. Each call builds a new object.
 */
public class ProfileModule {

    Backend<ApiUserProfile> userProfileBackend(HttpClient httpClient, JsonParser jsonParser,
                                               HttpErrorInterceptor errorInterceptor) {
        return HttpBackend.create(httpClient, errorInterceptor, jsonParser, ApiUserProfile.class);
    }

    /**
     * Returns the profile endpoint, which is publicApiBaseUrl with /me appended.
     */
    UserProfileEndpoint authenticationEndpoint(BaseUrl publicApiBaseUrl) {
        return UserProfileEndpoint.create(publicApiBaseUrl);
    }

    ApiUserProfileConverter userProfileConverter() {
        return new ApiUserProfileConverter();
    }

    UserProfileOperations userProfileOperations(Backend<ApiUserProfile> backend, UserProfileEndpoint endpoint,
                                                ApiUserProfileConverter converter) {
        return new UserProfileOperations(backend, endpoint, converter);
    }
}
