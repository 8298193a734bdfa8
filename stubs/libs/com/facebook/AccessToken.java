// Stand-in for the Facebook SDK's AccessToken, not available here; this app's callers never name
// the class and call only its token getter.
package com.facebook;

public final class AccessToken {

    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    /**
     * The token text.
     */
    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "AccessToken";
    }
}
