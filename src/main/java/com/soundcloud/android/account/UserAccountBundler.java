/*
 * Converts a UserAccount to and from a Bundle under five fixed keys. wrap writes each field, and
 * unwrap rebuilds the account through its builder. The keys must match on both sides for a round
 * trip to give back the same field values.
 */
package com.soundcloud.android.account;

import android.os.Bundle;

import com.soundcloud.android.Bundler;

/**
 * Puts a UserAccount into the result Bundle of the authenticator and reads it back.
 */
public class UserAccountBundler implements Bundler<UserAccount> {

    private static final String KEY_TYPE = "user_account_type";
    private static final String KEY_PERMALINK = "user_account_permalink";
    private static final String KEY_URN = "user_account_urn";
    private static final String KEY_USERNAME = "user_account_username";
    private static final String KEY_ACCESS_TOKEN = "user_account_access_token";

    public UserAccountBundler() {
    }

    @Override
    public UserAccount unwrap(Bundle bundle) {
        // A missing key reads back as null and is passed to the builder as null. The type is cast
        // from Serializable, so a value of another class under that key throws ClassCastException.
        return UserAccount.builder()
                .type((UserAccount.Type) bundle.getSerializable(KEY_TYPE))
                .permalink(bundle.getString(KEY_PERMALINK))
                .urn(bundle.getString(KEY_URN))
                .username(bundle.getString(KEY_USERNAME))
                .accessToken(bundle.getString(KEY_ACCESS_TOKEN))
                .build();
    }

    @Override
    public Bundle wrap(UserAccount userAccount) {
        final Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_TYPE, userAccount.type());
        bundle.putString(KEY_PERMALINK, userAccount.permalink());
        bundle.putString(KEY_URN, userAccount.urn());
        bundle.putString(KEY_USERNAME, userAccount.username());
        bundle.putString(KEY_ACCESS_TOKEN, userAccount.accessToken());
        return bundle;
    }
}
