/*
 * Checked exception that wraps the cause of a failed account addition; the constructor is private,
 * so it can only be built through from.
 */
package com.soundcloud.creators.account;

public final class UserAccountAdditionException extends Exception {

    private UserAccountAdditionException(Throwable e) {
        super(e);
    }

    public static UserAccountAdditionException from(Throwable e) {
        return new UserAccountAdditionException(e);
    }

}
