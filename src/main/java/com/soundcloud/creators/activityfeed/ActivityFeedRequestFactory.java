/*
 * Builds authenticated HTTP requests for the activity feed, either for a first page of a given
 * size or for any URL, such as a next-page link. Every request gets an OAuth header from the
 * current user session and the injected fallback strategy.
 */
package com.soundcloud.creators.activityfeed;

import com.soundcloud.android.account.UserSessionProvider;
import com.soundcloud.http.BaseUrl;
import com.soundcloud.http.FallbackStrategy;
import com.soundcloud.http.Header;
import com.soundcloud.http.HttpRequest;
import com.soundcloud.http.HttpUrl;
import com.soundcloud.java.checks.Preconditions;

class ActivityFeedRequestFactory {

    private final BaseUrl baseUrl;
    private final UserSessionProvider userSessionProvider;
    private final FallbackStrategy fallbackStrategy;

    private static final String PATH = "/activities?page_size=";

    public ActivityFeedRequestFactory(BaseUrl baseUrl,
                                      UserSessionProvider userSessionProvider,
                                      FallbackStrategy fallbackStrategy) {
        this.baseUrl = Preconditions.checkNotNull(baseUrl);
        this.userSessionProvider = Preconditions.checkNotNull(userSessionProvider);
        this.fallbackStrategy = Preconditions.checkNotNull(fallbackStrategy);
    }

    public HttpRequest request(int pageSize) {
        Preconditions.checkArgument(pageSize > 0);
        // For pageSize 20, the base URL gets "/activities?page_size=20" appended and then goes
        // through the URL overload.
        return request(baseUrl.append(PATH + pageSize));
    }

    public HttpRequest request(HttpUrl url) {
        Preconditions.checkNotNull(url);
        // The access token is read from the session on each call rather than stored.
        Header header = Header.oAuthAuthorization(userSessionProvider.getUserSession().accessToken());
        return HttpRequest.builder().url(url).headers(header).fallbackStrategy(fallbackStrategy).build();
    }

}
