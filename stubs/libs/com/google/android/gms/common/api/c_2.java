// Stand-in for Google Play Services' GoogleApiClient, not available here; named as this app's
// callers name it (com.google.android.gms.common.api.c_2, with its listeners c_2.b_2 and c_2.c_3).
// Google sign-in is not rebuilt: connecting succeeds when the user has a Google account, whose
// token is set through setUserToken and is mapped by the local API server to a seeded user. It
// signs nobody in by itself: with no token set, connecting fails with SIGN_IN_REQUIRED and a
// resolution that starts an account chooser for a result, which the host (a test) answers.
package com.google.android.gms.common.api;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

public class c_2 {

    /**
     * GoogleApiClient.ConnectionCallbacks
     */
    public interface b_2 {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    /**
     * GoogleApiClient.OnConnectionFailedListener
     */
    public interface c_3 {
        void onConnectionFailed(ConnectionResult result);
    }

    /**
     * The action of the account chooser that resolves SIGN_IN_REQUIRED.
     */
    public static final String ACTION_CHOOSE_ACCOUNT = "com.google.android.gms.common.account.CHOOSE_ACCOUNT";

    private static volatile String userToken;

    /**
     * For tests: the OAuth token of the Google account the user has on the device; null (the
     * default) means there is none.
     */
    public static void setUserToken(String token) {
        userToken = token;
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final b_2 connectionCallbacks;
    private final c_3 connectionFailedListener;

    private boolean connecting;
    private volatile String connectedToken;

    public c_2(b_2 connectionCallbacks, c_3 connectionFailedListener) {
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
                if (token != null) {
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

    public boolean isConnected() {
        return connectedToken != null;
    }

    /**
     * The OAuth token of the connected account. May be called from any thread.
     */
    public String getToken() {
        final String token = connectedToken;
        if (token == null) {
            throw new IllegalStateException("Not connected");
        }
        return token;
    }
}
