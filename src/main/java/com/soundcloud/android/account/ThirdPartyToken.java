/*
 * Pairs a sign-in token with the provider that issued it. The two factories fix the provider, so
 * callers supply only the token string.
 */
package com.soundcloud.android.account;

import com.google.auto.value.AutoValue;

/**
 * Login data for sign-in with a token from another provider's sign-in.
 */
@AutoValue
public abstract class ThirdPartyToken implements LoginData {

    /**
     * The lowercased name becomes the auth method sent in the sign-in request.
     */
    public enum Provider {FACEBOOK, GOOGLE}

    public static ThirdPartyToken fromFacebook(String token) {
        return new AutoValue_ThirdPartyToken(Provider.FACEBOOK, token);
    }

    public static ThirdPartyToken fromGoogle(String token) {
        return new AutoValue_ThirdPartyToken(Provider.GOOGLE, token);
    }

    public abstract Provider provider();

    public abstract String token();
}
