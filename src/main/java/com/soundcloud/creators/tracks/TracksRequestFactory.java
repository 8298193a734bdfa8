package com.soundcloud.creators.tracks;

import com.soundcloud.android.account.UserSessionProvider;
import com.soundcloud.http.BaseUrl;
import com.soundcloud.http.FallbackStrategy;
import com.soundcloud.http.Header;
import com.soundcloud.http.HttpRequest;
import com.soundcloud.http.HttpUrl;
import com.soundcloud.java.checks.Preconditions;

/**
 * Builds the requests for pages of the signed-in user's tracks. The "updated" requests make the
 * HTTP cache check with the server instead of answering from a cached copy.
 */
class TracksRequestFactory {

    /**
     * The page size is appended directly, e.g. "/tracks?page_size=50".
     */
    private static final String PATH = "/tracks?page_size=";

    private final BaseUrl baseUrl;
    private final UserSessionProvider userSessionProvider;
    private final FallbackStrategy fallbackStrategy;

    TracksRequestFactory(BaseUrl baseUrl,
                         UserSessionProvider userSessionProvider,
                         FallbackStrategy fallbackStrategy) {
        this.baseUrl = Preconditions.checkNotNull(baseUrl);
        this.userSessionProvider = Preconditions.checkNotNull(userSessionProvider);
        this.fallbackStrategy = Preconditions.checkNotNull(fallbackStrategy);
    }

    HttpRequest tracksRequest(int pageSize) {
        return builder(firstPage(pageSize), authorization()).build();
    }

    HttpRequest updatedTracksRequest(int pageSize) {
        return updatedTracksRequest(firstPage(pageSize));
    }

    /**
     * Also used for server-supplied next URLs, which are followed unchanged.
     */
    HttpRequest updatedTracksRequest(HttpUrl url) {
        return builder(url, authorization(), Header.forceCacheValidation()).build();
    }

    private HttpUrl firstPage(int pageSize) {
        Preconditions.checkArgument(pageSize > 0);
        return baseUrl.append(PATH + pageSize);
    }

    private Header authorization() {
        return Header.oAuthAuthorization(userSessionProvider.getUserSession().accessToken());
    }

    private HttpRequest.Builder builder(HttpUrl url, Header... headers) {
        return HttpRequest.builder().url(url).headers(headers).fallbackStrategy(fallbackStrategy);
    }
}
