/*
 * Builds the HTTP request that fetches one user's preview. The URL is the base URL with "/user/"
 * and the urn's string form appended, the current session's access token goes into an OAuth
 * authorization header, and the injected fallback strategy is attached. The three collaborators
 * are checked for null once, at construction, so each request only needs a non-null urn.
 */
package com.soundcloud.creators.user;

import com.soundcloud.android.account.UserSessionProvider;
import com.soundcloud.android.model.Urn;
import com.soundcloud.http.BaseUrl;
import com.soundcloud.http.FallbackStrategy;
import com.soundcloud.http.Header;
import com.soundcloud.http.HttpRequest;
import com.soundcloud.java.checks.Preconditions;

public final class UserPreviewRequestFactory {

    private static final String USER_PATH = "/user/";

    private final FallbackStrategy fallbackStrategy;
    private final BaseUrl baseUrl;
    private final UserSessionProvider userSessionProvider;

    public UserPreviewRequestFactory(
            BaseUrl baseUrl, UserSessionProvider userSessionProvider, FallbackStrategy fallbackStrategy) {
        this.baseUrl = Preconditions.checkNotNull(baseUrl);
        this.userSessionProvider = Preconditions.checkNotNull(userSessionProvider);
        this.fallbackStrategy = Preconditions.checkNotNull(fallbackStrategy);
    }

    public HttpRequest requestForUrn(Urn urn) {
        Preconditions.checkNotNull(urn);
        // The session is read on every call rather than stored at construction, so a token that
        // changes between requests is picked up by the next one.
        final Header authorizationHeader = Header.oAuthAuthorization(userSessionProvider.getUserSession().accessToken());
        // The last path segment is whatever Urn.toString yields, placed directly after USER_PATH.
        return HttpRequest.builder()
                .url(baseUrl.append(USER_PATH + urn))
                .headers(authorizationHeader)
                .fallbackStrategy(fallbackStrategy)
                .build();
    }

}
