// Stand-in for the Facebook SDK's LoginManager, not available here; written from this app's
// callers. Facebook sign-in is not rebuilt: logging in starts an
// activity for a result, as the SDK does, and that result completes the login with the token set
// through setUserToken, which the local API server maps to a seeded user. It signs nobody in by
// itself: with no token set, the login is cancelled.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Collection;

public final class LoginManager {

    /**
     * The request code the login activity is started with, as in the SDK.
     */
    public static final int LOGIN_REQUEST_CODE = 0xface;
    /**
     * The action of the login activity's intent. Nothing in this app answers it; the host (a
     * test) delivers the activity result.
     */
    public static final String ACTION_LOGIN = "com.facebook.LOGIN";

    private static final LoginManager INSTANCE = new LoginManager();

    private static volatile String userToken;

    /**
     * For tests: the token the user obtains by logging in; null (the default) means the user
     * cancels.
     */
    public static void setUserToken(String token) {
        userToken = token;
    }

    /**
     * The instance.
     */
    public static LoginManager getInstance() {
        return INSTANCE;
    }

    private LoginManager() {
    }

    /**
     * Sets the callback that the login result goes to; null removes it.
     */
    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        if (callback == null) {
            callbackManager.registerCallback(LOGIN_REQUEST_CODE, null);
            return;
        }
        callbackManager.registerCallback(LOGIN_REQUEST_CODE, new CallbackManager.Callback() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                final String token = userToken;
                if (resultCode == Activity.RESULT_OK && token != null) {
                    callback.onSuccess(new LoginResult(new AccessToken(token)));
                } else if (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED) {
                    callback.onCancel();
                } else {
                    callback.onError(new FacebookException("Login failed with result " + resultCode));
                }
            }
        });
    }

    /**
     * Starts the login activity from the fragment. Its result reaches the callback through the
     * fragment's onActivityResult and the CallbackManager.
     */
    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        fragment.startActivityForResult(new Intent(ACTION_LOGIN), LOGIN_REQUEST_CODE);
    }

    /**
     * Logs out. The stand-in keeps no login, so there is nothing to clear.
     */
    public void logOut() {
    }
}
