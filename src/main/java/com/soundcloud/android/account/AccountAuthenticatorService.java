/*
 * Exposes the account authenticator to the Android account framework: onCreate injects the
 * authenticator field, and onBind, which runs after it, hands out that authenticator's binder.
 */
package com.soundcloud.android.account;

import android.accounts.AccountManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.soundcloud.creators.CreatorsApplication;

/**
 * Hands the app's AccountAuthenticator to the Android account framework.
 */
public class AccountAuthenticatorService extends Service {

    AccountAuthenticator authenticator;

    @Override
    public void onCreate() {
        super.onCreate();
        CreatorsApplication.getComponent().authenticatorComponent().inject(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Only the framework's authenticator bind action gets the binder; any other intent gets
        // null, which refuses the bind.
        if (AccountManager.ACTION_AUTHENTICATOR_INTENT.equals(intent.getAction())) {
            return authenticator.getIBinder();
        }
        return null;
    }
}
