/*
 * Provides the sign-in chain: an HTTP client, a backend that parses responses into
 * ApiAuthentication, two request factories sharing one base URL and JSON parser, and the
 * converter. AuthenticationOperations combines all of these with the profile operations.
 */
package com.soundcloud.android.authentication;

import android.content.res.Resources;

import com.soundcloud.android.profile.UserProfileOperations;
import com.soundcloud.api.Backend;
import com.soundcloud.api.HttpBackend;
import com.soundcloud.api.HttpErrorInterceptor;
import com.soundcloud.creators.R;
import com.soundcloud.http.BaseUrl;
import com.soundcloud.http.HttpClient;
import com.soundcloud.http.OkClient;
import com.soundcloud.json.JsonParser;

/**
 * Provider methods for signing in. Each call builds a new object.
 */
public class AuthenticationModule {

    /**
     * A boolean resource switches network logging, so builds can turn it on without changing code.
     */
    HttpClient httpClient(Resources resources) {
        return OkClient.builder()
                .enableLogs(resources.getBoolean(R.bool.enable_network_logs))
                .build();
    }

    Backend<ApiAuthentication> authenticationBackend(HttpClient httpClient, JsonParser jsonParser,
                                                     HttpErrorInterceptor errorInterceptor) {
        // The argument order differs from this method's parameters: the client comes first, then
        // the error interceptor, then the parser and the target class.
        return HttpBackend.create(httpClient, errorInterceptor, jsonParser, ApiAuthentication.class);
    }

    /**
     * Both factories take the same BaseUrl, so email and third-party sign-in post to the same path
     * under it.
     */
    EmailRequestFactory emailRequestFactory(BaseUrl signInBaseUrl, JsonParser jsonParser) {
        return new EmailRequestFactory(signInBaseUrl, jsonParser);
    }

    ThirdPartyTokenRequestFactory thirdPartyTokenRequestFactory(BaseUrl signInBaseUrl, JsonParser jsonParser) {
        return new ThirdPartyTokenRequestFactory(signInBaseUrl, jsonParser);
    }

    ApiAuthenticationConverter authenticationConverter() {
        return new ApiAuthenticationConverter();
    }

    /**
     * The parameter list follows the order of the AuthenticationOperations constructor; reordering
     * one side means updating the other.
     */
    AuthenticationOperations authenticationOperations(Backend<ApiAuthentication> authenticationBackend,
                                                      EmailRequestFactory emailRequestFactory,
                                                      ThirdPartyTokenRequestFactory thirdPartyTokenRequestFactory,
                                                      ApiAuthenticationConverter apiAuthenticationConverter,
                                                      UserProfileOperations userProfileOperations) {
        return new AuthenticationOperations(authenticationBackend, emailRequestFactory,
                thirdPartyTokenRequestFactory, apiAuthenticationConverter, userProfileOperations);
    }
}
