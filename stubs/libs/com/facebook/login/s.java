// Stand-in for the Facebook SDK's LoginResult, not available here; named and called as this app's
// callers name it (com.facebook.login.s).
package com.facebook.login;

import com.facebook.AccessToken;

public final class s {

    private final AccessToken accessToken;

    public s(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * The token the login obtained (LoginResult.getAccessToken).
     */
    public AccessToken a() {
        return accessToken;
    }

    @Override
    public String toString() {
        return "LoginResult{accessToken=" + accessToken + "}";
    }
}
