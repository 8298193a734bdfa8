package com.soundcloud.api;

/**
 * A response with a non-2xx status. It is a checked exception and not an IOException, so a request's
 * fallback (which only answers IOExceptions) never serves cached data for it.
 */
public class ApiError extends Exception {

    private final int statusCode;
    private final String errorCode;

    /**
     * errorCode is the "error" field of a JSON error body, or null when the body has none.
     */
    public ApiError(int statusCode, String url, String errorCode) {
        super("HTTP " + statusCode + " from " + url + (errorCode == null ? "" : ": " + errorCode));
        this.statusCode = statusCode;
        this.errorCode = errorCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    String getErrorCode() {
        return errorCode;
    }
}
