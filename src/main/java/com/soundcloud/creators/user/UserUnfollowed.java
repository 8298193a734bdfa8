/*
 * Value type with no fields; its instances come from the generated AutoValue_UserUnfollowed
 * subclass.
 */
package com.soundcloud.creators.user;

public abstract class UserUnfollowed {
    public static UserUnfollowed create() {
        return new AutoValue_UserUnfollowed();
    }
}
