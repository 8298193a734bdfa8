/*
 * Turns an email and password into a POST to the sign-in path under the base URL. The JSON body
 * holds the credentials, the client identifiers and the password auth method.
 */
package com.soundcloud.android.authentication;

import static com.soundcloud.http.HttpRequest.Method.POST;
import static com.soundcloud.java.checks.Preconditions.checkNotNull;

import com.soundcloud.http.BaseUrl;
import com.soundcloud.http.HttpMediaType;
import com.soundcloud.http.HttpRequest;
import com.soundcloud.http.StringBody;
import com.soundcloud.json.JsonParser;

/**
 * Builds the sign-in request for an email and password.
 */
class EmailRequestFactory {

    /**
     * These are package-visible so the third-party token factory posts to the same path and sends
     * the same client identifiers.
     */
    static final String SIGN_IN_PATH = "/sign_in";
    static final String CLIENT_ID = "<client-id>";
    static final String CLIENT_SECRET = "<client-secret>";
    private static final String AUTH_METHOD_PASSWORD = "password";

    private final BaseUrl baseUrl;
    private final JsonParser jsonParser;

    EmailRequestFactory(BaseUrl baseUrl, JsonParser jsonParser) {
        // Fails at construction, not on the first request, when either dependency is missing.
        this.baseUrl = checkNotNull(baseUrl);
        this.jsonParser = checkNotNull(jsonParser);
    }

    HttpRequest create(String email, String password) {
        final ApiSignIn signIn = new ApiSignIn(ApiCredentials.emailAndPassword(email, password),
                CLIENT_ID, CLIENT_SECRET, AUTH_METHOD_PASSWORD);
        return HttpRequest.builder()
                .method(POST)
                .url(baseUrl.append(SIGN_IN_PATH))
                .body(StringBody.create(HttpMediaType.APPLICATION_JSON, jsonParser.toJson(signIn)))
                .build();
    }
}
