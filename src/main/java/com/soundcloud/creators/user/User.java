package com.soundcloud.creators.user;

import com.google.auto.value.AutoValue;
import com.soundcloud.android.model.Urn;

/**
 * A user as other entities show it: urn, display name and the permalink that @mentions use.
 */
@AutoValue
public abstract class User {

    public static User create(Urn urn, String name, String permalink) {
        return new AutoValue_User(urn, name, permalink);
    }

    public abstract Urn urn();

    public abstract String name();

    public abstract String permalink();
}
