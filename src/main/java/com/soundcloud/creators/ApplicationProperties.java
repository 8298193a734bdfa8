package com.soundcloud.creators;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide flags kept in their own preferences file.
 */
public class ApplicationProperties {

    private static final String PREFERENCES_NAME = "application_properties";
    private static final String KEY_FIRST_SIGN_IN = "first_sign_in";

    private final SharedPreferences preferences;

    public ApplicationProperties(Application application) {
        this.preferences = application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * True until a sign-in has succeeded on this install.
     */
    public boolean isFirstSignIn() {
        return preferences.getBoolean(KEY_FIRST_SIGN_IN, true);
    }

    public void markFirstSignInDone() {
        preferences.edit().putBoolean(KEY_FIRST_SIGN_IN, false).apply();
    }
}
