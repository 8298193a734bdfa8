// Stand-in for Google Play Services' UserRecoverableAuthException, not available here: getting a
// token needs the user's consent, given in the activity that getIntent() starts.
package com.google.android.gms.auth;

import android.content.Intent;

public class UserRecoverableAuthException extends Exception {

    private final Intent intent;

    public UserRecoverableAuthException(String message, Intent intent) {
        super(message);
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }
}
