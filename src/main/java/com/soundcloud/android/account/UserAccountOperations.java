/*
 * Signs the creators account type in and out by delegating to UserAccountStorage. login asks for
 * an access token and turns the stored account into an added event. logout passes the storage's
 * removal event through unchanged.
 */
package com.soundcloud.android.account;

import rx.Observable;
import rx.functions.Func1;

/**
 * Signs the creators account in and out.
 */
public class UserAccountOperations {

    /**
     * A shared, stateless mapping that is built once and reused by every login stream.
     */
    private static final Func1<UserAccount, UserAccountAdded> TO_USER_ACCOUNT_ADDED =
            new Func1<UserAccount, UserAccountAdded>() {
                @Override
                public UserAccountAdded call(UserAccount userAccount) {
                    return UserAccountAdded.create(userAccount);
                }
            };

    private final UserAccountStorage userAccountStorage;

    public UserAccountOperations(UserAccountStorage userAccountStorage) {
        this.userAccountStorage = userAccountStorage;
    }

    public Observable<UserAccountAdded> login(LoginData loginData) {
        // Errors from addAccount reach the subscriber unchanged; only the accounts that are
        // emitted get wrapped.
        return userAccountStorage
                .addAccount(AddAccountOptions.create(loginData, UserAccount.Type.CREATORS, AuthenticationToken.Type.ACCESS_TOKEN))
                .map(TO_USER_ACCOUNT_ADDED);
    }

    /**
     * The username is the account name, i.e. the user's permalink.
     */
    public Observable<UserAccountRemoved> logout(String username) {
        return userAccountStorage.removeAccount(RemoveAccountOptions.create(username, UserAccount.Type.CREATORS));
    }
}
