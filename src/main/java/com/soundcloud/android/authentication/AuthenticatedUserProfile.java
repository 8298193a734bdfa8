package com.soundcloud.android.authentication;

import com.google.auto.value.AutoValue;
import com.soundcloud.android.profile.UserProfile;

/**
 * A signed-in user's profile, paired with the token it was fetched with.
 */
@AutoValue
public abstract class AuthenticatedUserProfile {

    public static AuthenticatedUserProfile create(Authentication authentication, UserProfile userProfile) {
        return new AutoValue_AuthenticatedUserProfile(authentication, userProfile);
    }

    public abstract Authentication authentication();

    public abstract UserProfile userProfile();
}
