package com.soundcloud.android.account;

/**
 * Names the kinds of token an account stores in AccountManager.
 */
public final class AuthenticationToken {

    public enum Type {ACCESS_TOKEN}

    private AuthenticationToken() {
    }
}
