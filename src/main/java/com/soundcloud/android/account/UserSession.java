/*
 * Holds the access token, URN and permalink of a user session, with one shared instance for the
 * logged-out state.
 */
package com.soundcloud.android.account;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class UserSession {

    private static final AutoValue_UserSession LOGGED_OUT_SESSION = new AutoValue_UserSession("", "", "");

    public static UserSession create(String accessToken, String urn, String permalink) {
        return new AutoValue_UserSession(accessToken, urn, permalink);
    }

    public static UserSession anonymous() {
        return LOGGED_OUT_SESSION;
    }

    public abstract String accessToken();

    public abstract String urn();

    public abstract String permalink();

    /**
     * Compares by AutoValue value equality, not identity, so a session created with the same three
     * values as anonymous() also counts as logged out.
     */
    public boolean loggedIn() {
        return !this.equals(anonymous());
    }

}
