/*
 * Immutable value holding what an add-account request needs: the login data plus the account type
 * and token type. AutoValue supplies equals, hashCode and toString, and its constructor throws
 * NullPointerException for any null argument.
 */
package com.soundcloud.android.account;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class AddAccountOptions {
    public static AddAccountOptions create(LoginData loginData,
                                           UserAccount.Type userAccountType,
                                           AuthenticationToken.Type authenticationTokenType) {
        return new AutoValue_AddAccountOptions(loginData, userAccountType, authenticationTokenType);
    }

    public abstract LoginData loginData();

    public abstract UserAccount.Type userAccountType();

    public abstract AuthenticationToken.Type authenticationTokenType();
}
