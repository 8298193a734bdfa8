/*
 * Immutable holder of one access token, used to request the user's profile.
 */
package com.soundcloud.android.authentication;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Authentication {

    public static Authentication create(String accessToken) {
        return new AutoValue_Authentication(accessToken);
    }

    public abstract String accessToken();

}
