/*
 * Checks that adding an account of the app's account type, with no options and no activity, does
 * not create an account. Instead it answers with a Bundle whose KEY_INTENT names LoginActivity.
 */
package com.soundcloud.android.account;

import static org.junit.Assert.assertEquals;

import android.accounts.AccountManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.soundcloud.creators.R;
import com.soundcloud.creators.TestApp;
import com.soundcloud.creators.account.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccountAuthenticatorTest {

    @Test
    public void addAccountFromTheAccountSettingsAnswersWithTheLoginScreen() throws Exception {
        // The local API server is started and the app pointed at it before the authenticator runs.
        TestApp.server();
        Application app = RuntimeEnvironment.getApplication();

        Bundle result = AccountManager.get(app).addAccount(app.getString(R.string.account_type_creators),
                null, null, null, null, null, null).getResult();

        Intent login = result.getParcelable(AccountManager.KEY_INTENT);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }
}
