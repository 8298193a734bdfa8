/*
 * Carries a user name and URN that live as user-data strings on an Android Account. fromAccount
 * reads both keys through AccountManager and writeIntoAccount writes them back, so the two key
 * constants must stay unchanged for earlier data to be read.
 */
package com.soundcloud.android.account;

import android.accounts.Account;
import android.accounts.AccountManager;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class AndroidAccountUserData {
    private static final String KEY_USER_NAME = "USERNAME";
    private static final String KEY_URN = "URN";

    public static AndroidAccountUserData create(String userName, String urn) {
        return new AutoValue_AndroidAccountUserData(userName, urn);
    }

    public static AndroidAccountUserData fromUserAccount(UserAccount userAccount) {
        return create(userAccount.username(), userAccount.urn());
    }

    /**
     * AccountManager.getUserData returns null for a key never set, and create then rejects that
     * null through AutoValue's null check.
     */
    public static AndroidAccountUserData fromAccount(AccountManager accountManager, Account account) {
        return create(accountManager.getUserData(account, KEY_USER_NAME),
                accountManager.getUserData(account, KEY_URN));
    }

    public abstract String username();

    public abstract String urn();

    public void writeIntoAccount(AccountManager manager, Account account) {
        manager.setUserData(account, KEY_USER_NAME, username());
        manager.setUserData(account, KEY_URN, urn());
    }
}
