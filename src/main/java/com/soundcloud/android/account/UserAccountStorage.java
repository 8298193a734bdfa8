package com.soundcloud.android.account;

import com.soundcloud.java.optional.Optional;

import rx.Observable;

/**
 * Where signed-in accounts are kept.
 */
public interface UserAccountStorage {

    /**
     * Signs in with the options' login data and stores the resulting account.
     */
    Observable<UserAccount> addAccount(AddAccountOptions options);

    Observable<UserAccountRemoved> removeAccount(RemoveAccountOptions options);

    /**
     * The stored account of the given type with its token, or absent when there is none.
     */
    Optional<UserAccount> getAccount(UserAccount.Type type);
}
