package com.soundcloud.api;

/**
 * Reads a 401 ApiError: its error body {"error": "account_not_linked"} says that a valid third
 * party token has no account linked to it; any other body means an invalid token.
 */
public final class UnauthorizedError {

    private static final String ACCOUNT_NOT_LINKED = "account_not_linked";

    private final String errorCode;

    private UnauthorizedError(String errorCode) {
        this.errorCode = errorCode;
    }

    public static UnauthorizedError create(ApiError apiError) {
        return new UnauthorizedError(apiError.getErrorCode());
    }

    public boolean isAccountNotLinked() {
        return ACCOUNT_NOT_LINKED.equals(errorCode);
    }
}
