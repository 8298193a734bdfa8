package com.soundcloud.android.authentication;

import static com.soundcloud.http.HttpRequest.Method.POST;
import static com.soundcloud.java.checks.Preconditions.checkNotNull;

import com.soundcloud.android.account.ThirdPartyToken;
import com.soundcloud.http.BaseUrl;
import com.soundcloud.http.HttpMediaType;
import com.soundcloud.http.HttpRequest;
import com.soundcloud.http.StringBody;
import com.soundcloud.json.JsonParser;

import java.util.Locale;

/**
 * Builds the sign-in request for a token from another provider. It goes to the same endpoint as
 * the email sign-in; the provider ("facebook", "google") is the auth method.
 */
class ThirdPartyTokenRequestFactory {

    private final BaseUrl baseUrl;
    private final JsonParser jsonParser;

    ThirdPartyTokenRequestFactory(BaseUrl baseUrl, JsonParser jsonParser) {
        this.baseUrl = checkNotNull(baseUrl);
        this.jsonParser = checkNotNull(jsonParser);
    }

    HttpRequest create(ThirdPartyToken token) {
        final ApiSignIn signIn = new ApiSignIn(ApiCredentials.token(token.token()),
                EmailRequestFactory.CLIENT_ID, EmailRequestFactory.CLIENT_SECRET,
                token.provider().name().toLowerCase(Locale.US));
        return HttpRequest.builder()
                .method(POST)
                .url(baseUrl.append(EmailRequestFactory.SIGN_IN_PATH))
                .body(StringBody.create(HttpMediaType.APPLICATION_JSON, jsonParser.toJson(signIn)))
                .build();
    }
}
