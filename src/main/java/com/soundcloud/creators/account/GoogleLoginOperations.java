package com.soundcloud.creators.account;

import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.soundcloud.android.account.ThirdPartyToken;
import com.soundcloud.android.account.UserAccountAdded;
import com.soundcloud.android.account.UserAccountOperations;
import com.soundcloud.java.checks.Preconditions;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func0;

/**
 * Google sign-in: connects a Google API client, then signs in with the token of the connected
 * Google account.
 */
public class GoogleLoginOperations {

    private final UserAccountOperations operations;

    private GoogleApiClient client;

    public GoogleLoginOperations(UserAccountOperations operations) {
        this.operations = Preconditions.checkNotNull(operations);
    }

    /**
     * Makes a new client reporting to the given listeners; called for every new view.
     */
    void init(AppCompatActivity activity, GoogleApiClient.ConnectionCallbacks connectionCallbacks,
              GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        client = new GoogleApiClient(connectionCallbacks, connectionFailedListener);
    }

    void connect() {
        client.connect();
    }

    /**
     * Forgets the chosen Google account and disconnects, so that the next connect() asks for the
     * account again.
     */
    void disconnectAndClear() {
        disconnectAndClear(client);
    }

    private static void disconnectAndClear(GoogleApiClient client) {
        client.clearDefaultAccount();
        client.disconnect();
    }

    /**
     * Reads the token of the connected account when subscribed, off the main thread through the
     * execution strategy. Where the token needs the user's consent, it disconnects, starts the
     * consent screen for a result under requestCode and completes without signing in: on OK the
     * next connect() authenticates again. A failed sign-in disconnects and clears, so that a new
     * try starts afresh.
     */
    Observable<UserAccountAdded> authenticate(final AppCompatActivity activity, final int requestCode) {
        final GoogleApiClient connectedClient = client;
        return Observable.defer(new Func0<Observable<UserAccountAdded>>() {
            @Override
            public Observable<UserAccountAdded> call() {
                try {
                    return operations.login(ThirdPartyToken.fromGoogle(connectedClient.getToken()));
                } catch (final UserRecoverableAuthException e) {
                    connectedClient.disconnect();
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            activity.startActivityForResult(e.getIntent(), requestCode);
                        }
                    });
                    return Observable.empty();
                }
            }
        }).doOnError(new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                disconnectAndClear(connectedClient);
            }
        });
    }
}
