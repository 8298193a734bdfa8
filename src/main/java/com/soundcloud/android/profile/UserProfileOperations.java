/*
 * Fetches the profile that an access token belongs to. It builds a request to the /me URL with an
 * OAuth authorization header, runs it through the backend, and maps the parsed ApiUserProfile to a
 * UserProfile with the converter.
 */
package com.soundcloud.android.profile;

import static com.soundcloud.java.checks.Preconditions.checkNotNull;

import com.soundcloud.api.Backend;
import com.soundcloud.http.Header;
import com.soundcloud.http.HttpRequest;

import rx.Observable;

public class UserProfileOperations {

    private final Backend<ApiUserProfile> backend;
    private final UserProfileEndpoint endpoint;
    private final ApiUserProfileConverter converter;

    public UserProfileOperations(Backend<ApiUserProfile> backend, UserProfileEndpoint endpoint,
                                 ApiUserProfileConverter converter) {
        // All three dependencies are checked here, so a missing one fails at construction rather
        // than at the first request.
        this.backend = checkNotNull(backend);
        this.endpoint = checkNotNull(endpoint);
        this.converter = checkNotNull(converter);
    }

    /**
     * The profile of the user the access token belongs to.
     */
    public Observable<UserProfile> myProfile(String accessToken) {
        // Nothing is sent here; the request goes out only when the returned Observable is
        // subscribed.
        final HttpRequest request = HttpRequest.builder()
                .url(endpoint.url())
                .headers(Header.oAuthAuthorization(accessToken))
                .build();
        return backend.execute(request).map(converter);
    }
}
