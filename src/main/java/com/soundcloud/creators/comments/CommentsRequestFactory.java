/*
 * Builds HTTP requests for comments: one fetches a comment's thread, and one sends a reply as a
 * JSON POST. Both URLs are formed by appending paths to the injected base URL. Both requests carry
 * an OAuth authorization header built from the current user session when the request is built. The
 * JSON parser is used only to serialise reply bodies.
 */
package com.soundcloud.creators.comments;

import static com.soundcloud.http.HttpRequest.Method.POST;
import static com.soundcloud.java.checks.Preconditions.checkNotNull;

import com.google.gson.annotations.SerializedName;
import com.soundcloud.android.account.UserSessionProvider;
import com.soundcloud.android.model.Urn;
import com.soundcloud.http.BaseUrl;
import com.soundcloud.http.Header;
import com.soundcloud.http.HttpMediaType;
import com.soundcloud.http.HttpRequest;
import com.soundcloud.http.HttpUrl;
import com.soundcloud.http.StringBody;
import com.soundcloud.json.JsonParser;

class CommentsRequestFactory {

    private final BaseUrl baseUrl;
    private final UserSessionProvider userSessionProvider;
    private final JsonParser jsonParser;

    public CommentsRequestFactory(BaseUrl baseUrl,
                                  UserSessionProvider userSessionProvider, JsonParser jsonParser) {
        // All three collaborators are checked when the object is constructed, so the request
        // methods can use them without further checks.
        this.baseUrl = checkNotNull(baseUrl);
        this.userSessionProvider = checkNotNull(userSessionProvider);
        this.jsonParser = checkNotNull(jsonParser);
    }

    /**
     * Targets baseUrl plus "/comments/" plus the URN. No method is set, so the builder's default
     * applies.
     */
    public HttpRequest commentThread(Urn commentUrn) {
        checkNotNull(commentUrn);
        return HttpRequest.builder()
                .url(httpUrlFor(commentUrn))
                .headers(authorizationHeader())
                .build();
    }

    /**
     * Both arguments are checked before building. The text is sent as {"body": replyText} to the
     * thread URL with "/reply" appended.
     */
    public HttpRequest commentReply(Urn replyTarget, String replyText) {
        checkNotNull(replyTarget);
        checkNotNull(replyText);
        return HttpRequest.builder()
                .method(POST)
                .url(replyUrlFor(replyTarget))
                .headers(authorizationHeader())
                .body(body(replyText))
                .build();
    }

    private HttpRequest.Body body(String replyText) {
        // ApiReplyBody has a single field, so the JSON carries only the "body" key.
        final String jsonReply = jsonParser.toJson(new ApiReplyBody(replyText));
        return StringBody.create(HttpMediaType.APPLICATION_JSON, jsonReply);
    }

    private HttpUrl httpUrlFor(Urn urn) {
        // Relies on the URN's string form, which is concatenated directly into the path.
        return baseUrl.append("/comments/" + urn);
    }

    private HttpUrl replyUrlFor(Urn urn) {
        // Extends the thread URL, so "/comments/<urn>" becomes "/comments/<urn>/reply".
        return httpUrlFor(urn).append("/reply");
    }

    private Header authorizationHeader() {
        // Reads the session on every call, so each request carries whatever access token is
        // current when it is built.
        return Header.oAuthAuthorization(userSessionProvider.getUserSession().accessToken());
    }

    static class ApiReplyBody {
        @SerializedName(value = "body")
        String body;

        ApiReplyBody(String body) {
            this.body = body;
        }
    }

}
