/*
 * Immutable profile value holding urn, username and permalink. create builds the AutoValue
 * implementation, which rejects nulls.
 */
package com.soundcloud.android.profile;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class UserProfile {

    public static UserProfile create(String urn, String username, String permalink) {
        return new AutoValue_UserProfile(urn, username, permalink);
    }

    public abstract String urn();

    public abstract String username();

    public abstract String permalink();
}
