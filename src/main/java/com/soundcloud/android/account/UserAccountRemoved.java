/*
 * Immutable record of a removed account, identified only by user name and type, not a full
 * UserAccount.
 */
package com.soundcloud.android.account;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class UserAccountRemoved {

    public static UserAccountRemoved create(String username, UserAccount.Type type) {
        return new AutoValue_UserAccountRemoved(username, type);
    }

    public abstract String username();

    public abstract UserAccount.Type type();
}
