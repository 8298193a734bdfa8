/*
 * Immutable email and password pair, the LoginData kind that AuthenticationOperations handles by
 * email request.
 */
package com.soundcloud.android.account;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class EmailAndPassword implements LoginData {
    public static EmailAndPassword create(String email, String password) {
        return new AutoValue_EmailAndPassword(email, password);
    }

    public abstract String email();

    public abstract String password();
}
