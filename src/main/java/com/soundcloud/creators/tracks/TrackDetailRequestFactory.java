/*
 * Builds the HTTP request for one track's detail. The URL is the base URL with /track/ and the URN
 * appended, an OAuth authorization header carries the current session's access token, and the
 * injected fallback strategy is attached to every request.
 */
package com.soundcloud.creators.tracks;

import com.soundcloud.android.account.UserSessionProvider;
import com.soundcloud.android.model.Urn;
import com.soundcloud.http.BaseUrl;
import com.soundcloud.http.FallbackStrategy;
import com.soundcloud.http.Header;
import com.soundcloud.http.HttpRequest;
import com.soundcloud.http.HttpUrl;
import com.soundcloud.java.checks.Preconditions;

public class TrackDetailRequestFactory {

  private final BaseUrl baseUrl;
  private final UserSessionProvider userSessionProvider;
  private final FallbackStrategy fallbackStrategy;

  public TrackDetailRequestFactory(
      BaseUrl baseUrl,
      UserSessionProvider userSessionProvider,
      FallbackStrategy fallbackStrategy) {
    this.baseUrl = Preconditions.checkNotNull(baseUrl);
    this.userSessionProvider = Preconditions.checkNotNull(userSessionProvider);
    this.fallbackStrategy = Preconditions.checkNotNull(fallbackStrategy);
  }

  public HttpRequest trackDetailRequest(Urn trackUrn) {
    return HttpRequest.builder()
        .url(urlUsing(trackUrn))
        .headers(authorizationHeader())
        .fallbackStrategy(fallbackStrategy)
        .build();
  }

  private HttpUrl urlUsing(Urn trackUrn) {
    // The URN is appended through toString(), so a URN that prints as U gives the path /track/U;
    // no further encoding is applied here.
    return baseUrl.append("/track/" + trackUrn.toString());
  }

  private Header authorizationHeader() {
    // The session is looked up each time a request is built, so a token that changes between
    // requests is picked up by the next one.
    return Header.oAuthAuthorization(userSessionProvider.getUserSession().accessToken());
  }
}
