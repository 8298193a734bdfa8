package com.soundcloud.creators.stats;

import com.soundcloud.android.account.UserSessionProvider;
import com.soundcloud.http.BaseUrl;
import com.soundcloud.http.FallbackStrategy;
import com.soundcloud.http.Header;
import com.soundcloud.http.HttpRequest;
import com.soundcloud.java.checks.Preconditions;

/**
 * Builds the requests for the signed-in user's stats, summed over all of their tracks. The
 * "updated" request makes the HTTP cache check with the server instead of answering from a cached
 * copy.
 */
class StatsRequestFactory {

    private static final String PATH = "/stats";

    private final BaseUrl baseUrl;
    private final UserSessionProvider userSessionProvider;
    private final FallbackStrategy fallbackStrategy;

    StatsRequestFactory(BaseUrl baseUrl,
                        UserSessionProvider userSessionProvider,
                        FallbackStrategy fallbackStrategy) {
        this.baseUrl = Preconditions.checkNotNull(baseUrl);
        this.userSessionProvider = Preconditions.checkNotNull(userSessionProvider);
        this.fallbackStrategy = Preconditions.checkNotNull(fallbackStrategy);
    }

    HttpRequest statsRequest() {
        return builder(authorization()).build();
    }

    HttpRequest updatedStatsRequest() {
        return builder(authorization(), Header.forceCacheValidation()).build();
    }

    private Header authorization() {
        return Header.oAuthAuthorization(userSessionProvider.getUserSession().accessToken());
    }

    private HttpRequest.Builder builder(Header... headers) {
        return HttpRequest.builder().url(baseUrl.append(PATH)).headers(headers).fallbackStrategy(fallbackStrategy);
    }
}
