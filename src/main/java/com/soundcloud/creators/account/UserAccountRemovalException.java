/*
 * Checked exception that wraps the cause of a failed account removal; the constructor is private,
 * so it can only be built through from.
 */
package com.soundcloud.creators.account;

public final class UserAccountRemovalException extends Exception {

    private UserAccountRemovalException(Throwable e) {
        super(e);
    }

    public static UserAccountRemovalException from(Throwable t){
        return new UserAccountRemovalException(t);
    }

}
