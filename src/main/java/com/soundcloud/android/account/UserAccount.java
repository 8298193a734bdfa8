/*
 * Immutable account record made through its builder: type, permalink, URN, user name and access
 * token. AutoValue's build throws IllegalStateException if any of the five properties was never
 * set, and null setters are rejected.
 */
package com.soundcloud.android.account;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class UserAccount {
    public static Builder builder() {
        return new AutoValue_UserAccount.Builder();
    }

    /**
     * The same enum types RemoveAccountOptions and UserAccountRemoved, tying them to listener or
     * creator accounts.
     */
    public enum Type {LISTENERS, CREATORS}

    public abstract Type type();

    public abstract String permalink();

    public abstract String urn();

    public abstract String username();

    public abstract String accessToken();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder type(Type type);

        public abstract Builder permalink(String permalink);

        public abstract Builder urn(String urn);

        public abstract Builder username(String username);

        public abstract Builder accessToken(String accessToken);

        public abstract UserAccount build();
    }
}
