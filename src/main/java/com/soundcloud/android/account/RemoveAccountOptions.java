/*
 * Immutable value naming an account to remove by its user name and account type.
 */
package com.soundcloud.android.account;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class RemoveAccountOptions {
    public static RemoveAccountOptions create(String username, UserAccount.Type type) {
        return new AutoValue_RemoveAccountOptions(username, type);
    }

    public abstract String username();

    public abstract UserAccount.Type type();
}
