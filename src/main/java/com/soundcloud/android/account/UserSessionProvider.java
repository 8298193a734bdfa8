package com.soundcloud.android.account;

import com.soundcloud.java.optional.Optional;

/**
 * Gives the session of the signed-in creators account. The storage is read on every call, so
 * signing in or out (in the app or in the system settings) shows at once.
 */
public class UserSessionProvider {

    private final UserAccountStorage userAccountStorage;

    public UserSessionProvider(UserAccountStorage userAccountStorage) {
        this.userAccountStorage = userAccountStorage;
    }

    public UserSession getUserSession() {
        final Optional<UserAccount> account = userAccountStorage.getAccount(UserAccount.Type.CREATORS);
        if (account.isPresent()) {
            final UserAccount userAccount = account.get();
            return UserSession.create(userAccount.accessToken(), userAccount.urn(), userAccount.permalink());
        }
        return UserSession.anonymous();
    }
}
