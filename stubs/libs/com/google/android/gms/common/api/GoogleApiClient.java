// Stand-in for Google Play Services' GoogleApiClient, not available here; written from this app's
// callers.
// Google sign-in is not rebuilt: connecting succeeds when the user has chosen a Google account,
// whose token is set through setUserToken and is mapped by the local API server to a seeded user.
// It signs nobody in by itself: with no account chosen, connecting fails with SIGN_IN_REQUIRED and
// a resolution that starts an account chooser for a result, which the host (a test) answers.
// clearDefaultAccount forgets the chosen account, so the next connection asks for it again.
// A test may also set the device's Play Services status (setPlayServicesStatus: connecting then
// fails with that code and no resolution) and that the token needs the user's consent
// (setConsentRequired: getToken then throws UserRecoverableAuthException, whose consent screen
// the host answers).
package com.google.android.gms.common.api;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.common.ConnectionResult;

public class GoogleApiClient {

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    /**
     * The action of the account chooser that resolves SIGN_IN_REQUIRED.
     */
    public static final String ACTION_CHOOSE_ACCOUNT = "com.google.android.gms.common.account.CHOOSE_ACCOUNT";

    /**
     * The action of the screen that asks the user's consent to give the app a token.
     */
    public static final String ACTION_CONSENT = "com.google.android.gms.auth.CONSENT";

    private static volatile String userToken;
    private static volatile int playServicesStatus = ConnectionResult.SUCCESS;
    private static volatile boolean consentRequired;

    /**
     * For tests: the OAuth token of the Google account the user has chosen; null (the default)
     * means none is chosen.
     */
    public static void setUserToken(String token) {
        userToken = token;
    }

    /**
     * For tests: the device's Play Services status, a ConnectionResult code; SUCCESS by default.
     */
    public static void setPlayServicesStatus(int status) {
        playServicesStatus = status;
    }

    /**
     * For tests: whether getting the token needs the user's consent; false by default.
     */
    public static void setConsentRequired(boolean required) {
        consentRequired = required;
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ConnectionCallbacks connectionCallbacks;
    private final OnConnectionFailedListener connectionFailedListener;

    private volatile boolean connecting;
    private volatile String connectedToken;

    public GoogleApiClient(ConnectionCallbacks connectionCallbacks,
                           OnConnectionFailedListener connectionFailedListener) {
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
    }

    /**
     * Connects, then reports on the main thread to one of the two listeners. Does nothing while
     * connecting or connected.
     */
    public void connect() {
        if (connecting || isConnected()) {
            return;
        }
        connecting = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!connecting) {
                    return;
                }
                connecting = false;
                final String token = userToken;
                if (playServicesStatus != ConnectionResult.SUCCESS) {
                    connectionFailedListener.onConnectionFailed(new ConnectionResult(playServicesStatus, null));
                } else if (token != null) {
                    connectedToken = token;
                    connectionCallbacks.onConnected(null);
                } else {
                    connectionFailedListener.onConnectionFailed(
                            new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED, new Intent(ACTION_CHOOSE_ACCOUNT)));
                }
            }
        });
    }

    /**
     * Disconnects; a connection still under way reports nothing.
     */
    public void disconnect() {
        connecting = false;
        connectedToken = null;
    }

    /**
     * Forgets the chosen account.
     */
    public void clearDefaultAccount() {
        userToken = null;
    }

    public boolean isConnected() {
        return connectedToken != null;
    }

    /**
     * The OAuth token of the connected account. May be called from any thread.
     */
    public String getToken() throws UserRecoverableAuthException {
        final String token = connectedToken;
        if (token == null) {
            throw new IllegalStateException("Not connected");
        }
        if (consentRequired) {
            throw new UserRecoverableAuthException("Consent required", new Intent(ACTION_CONSENT));
        }
        return token;
    }
}
