package com.soundcloud.creators.user;

import com.soundcloud.android.account.UserSessionProvider;
import com.soundcloud.android.model.Urn;
import com.soundcloud.http.BaseUrl;
import com.soundcloud.http.Header;
import com.soundcloud.http.HttpMediaType;
import com.soundcloud.http.HttpRequest;
import com.soundcloud.http.StringBody;
import com.soundcloud.java.checks.Preconditions;

/**
 * Builds the follow (POST) and unfollow (DELETE) requests on base + "/user/" + urn + "/follow".
 * They carry the current session's OAuth token and no fallback: a change is never answered from
 * the cache.
 */
public final class UserFollowingRequestFactory {

    private final BaseUrl baseUrl;
    private final UserSessionProvider userSessionProvider;

    public UserFollowingRequestFactory(BaseUrl baseUrl, UserSessionProvider userSessionProvider) {
        this.baseUrl = Preconditions.checkNotNull(baseUrl);
        this.userSessionProvider = Preconditions.checkNotNull(userSessionProvider);
    }

    /**
     * The POST has an empty body, as OkHttp accepts no POST without one.
     */
    public HttpRequest follow(Urn userUrn) {
        return request(userUrn, HttpRequest.Method.POST)
                .body(StringBody.empty(HttpMediaType.APPLICATION_JSON))
                .build();
    }

    public HttpRequest unfollow(Urn userUrn) {
        return request(userUrn, HttpRequest.Method.DELETE).build();
    }

    private HttpRequest.Builder request(Urn userUrn, HttpRequest.Method method) {
        Preconditions.checkNotNull(userUrn);
        return HttpRequest.builder()
                .method(method)
                .url(baseUrl.append("/user/" + userUrn + "/follow"))
                .headers(Header.oAuthAuthorization(userSessionProvider.getUserSession().accessToken()));
    }
}
