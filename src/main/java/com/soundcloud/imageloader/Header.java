/*
 * Immutable name-value pair for image requests; the constructor rejects a null key or value, and
 * the factories include an OAuth Authorization header.
 */
package com.soundcloud.imageloader;

import com.soundcloud.java.checks.Preconditions;

public final class Header {

    private final String key;
    private final String value;

    private Header(String key, String value) {
        this.key = Preconditions.checkNotNull(key);
        this.value = Preconditions.checkNotNull(value);
    }

    public static Header oAuthAuthorization(String token) {
        // A null token is not rejected, because concatenation yields the value "OAuth null".
        return authorization("OAuth " + token);
    }

    private static Header authorization(String value) {
        return create("Authorization", value);
    }

    public static Header create(String key, String value) {
        return new Header(key, value);
    }

    public final String getKey() {
        return key;
    }

    public final String getValue() {
        return value;
    }
}
