package com.soundcloud.creators.user;

/**
 * The follow backend in UserPreviewModule is created with an instance of this.
 */
public abstract class UserFollowed {
    public static UserFollowed create() {
        return new AutoValue_UserFollowed();
    }
}
