package com.soundcloud.android.account;

import android.os.Bundle;

import com.soundcloud.android.Bundler;

/**
 * Puts AddAccountOptions into the options Bundle of AccountManager.addAccount, and reads them back
 * in the authenticator.
 */
public class AddAccountOptionsBundler implements Bundler<AddAccountOptions> {

    private static final String KEY_LOGIN_DATA = "login_data";
    private static final String KEY_USER_ACCOUNT_TYPE = "user_account_type";
    private static final String KEY_AUTHENTICATION_TOKEN_TYPE = "authentication_token_type";

    public AddAccountOptionsBundler() {
    }

    /**
     * Returns null for a Bundle without login data, e.g. when adding an account was started from
     * the system account settings rather than from the app.
     */
    @Override
    public AddAccountOptions unwrap(Bundle bundle) {
        if (bundle == null || !bundle.containsKey(KEY_LOGIN_DATA)) {
            return null;
        }
        return AddAccountOptions.create(
                (LoginData) bundle.getSerializable(KEY_LOGIN_DATA),
                (UserAccount.Type) bundle.getSerializable(KEY_USER_ACCOUNT_TYPE),
                (AuthenticationToken.Type) bundle.getSerializable(KEY_AUTHENTICATION_TOKEN_TYPE));
    }

    @Override
    public Bundle wrap(AddAccountOptions options) {
        final Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_LOGIN_DATA, options.loginData());
        bundle.putSerializable(KEY_USER_ACCOUNT_TYPE, options.userAccountType());
        bundle.putSerializable(KEY_AUTHENTICATION_TOKEN_TYPE, options.authenticationTokenType());
        return bundle;
    }
}
