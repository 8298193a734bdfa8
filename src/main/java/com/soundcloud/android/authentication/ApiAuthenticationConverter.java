/*
 * Maps the sign-in response body to an Authentication, keeping only its access token field.
 */
package com.soundcloud.android.authentication;

import com.soundcloud.api.Converter;

public class ApiAuthenticationConverter implements Converter<ApiAuthentication, Authentication> {

    @Override
    public Authentication call(ApiAuthentication apiAuthentication) {
        return Authentication.create(apiAuthentication.accessToken);
    }
}
