package com.soundcloud.creators.account;

import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.common.api.c_2;
import com.soundcloud.android.account.ThirdPartyToken;
import com.soundcloud.android.account.UserAccountAdded;
import com.soundcloud.android.account.UserAccountOperations;
import com.soundcloud.java.checks.Preconditions;

import rx.Observable;
import rx.functions.Func0;

/**
 * Google sign-in: connects a Google API client, then signs in with the token of the connected
 * Google account.
 */
public class GoogleLoginOperations {

    private final UserAccountOperations operations;

    private c_2 client;

    public GoogleLoginOperations(UserAccountOperations operations) {
        this.operations = Preconditions.checkNotNull(operations);
    }

    /**
     * Makes a new client reporting to the given listeners; called for every new view.
     */
    void init(AppCompatActivity activity, c_2.b_2 connectionCallbacks, c_2.c_3 connectionFailedListener) {
        client = new c_2(connectionCallbacks, connectionFailedListener);
    }

    void connect() {
        client.connect();
    }

    void disconnectAndClear() {
        client.disconnect();
    }

    /**
     * Reads the token of the connected account when subscribed, off the main thread through the
     * execution strategy. Getting the token asks for no consent screen, so activity and requestCode
     * are not used.
     */
    Observable<UserAccountAdded> authenticate(AppCompatActivity activity, int requestCode) {
        final c_2 connectedClient = client;
        return Observable.defer(new Func0<Observable<UserAccountAdded>>() {
            @Override
            public Observable<UserAccountAdded> call() {
                return operations.login(ThirdPartyToken.fromGoogle(connectedClient.getToken()));
            }
        });
    }
}
