/*
 * Immutable wrapper holding the UserAccount that was added, with AutoValue value equality.
 */
package com.soundcloud.android.account;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class UserAccountAdded {
    public static UserAccountAdded create(UserAccount userAccount) {
        return new AutoValue_UserAccountAdded(userAccount);
    }

    public abstract UserAccount userAccount();
}
