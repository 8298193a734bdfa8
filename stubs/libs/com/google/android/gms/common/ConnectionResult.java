// Stand-in for Google Play Services' ConnectionResult, not available here; written from this app's
// callers. The codes GooglePlayServicesUtil and tests use
// stand here, under Play Services' names.
package com.google.android.gms.common;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

/**
 * Why a connection failed, with the activity that can resolve it, if any.
 */
public class ConnectionResult {

    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
    public static final int SERVICE_VERSION_UPDATE_REQUIRED = 2;
    public static final int SERVICE_DISABLED = 3;
    public static final int SIGN_IN_REQUIRED = 4;
    public static final int SERVICE_INVALID = 9;
    public static final int API_UNAVAILABLE = 16;

    private final int errorCode;
    private final Intent resolution;

    /**
     * @param resolution the activity that resolves the failure, or null when there is none
     */
    public ConnectionResult(int errorCode, Intent resolution) {
        this.errorCode = errorCode;
        this.resolution = resolution;
    }

    /**
     * Whether an activity can resolve the failure.
     */
    public boolean hasResolution() {
        return resolution != null;
    }

    /**
     * Starts the resolving activity for a result. Does nothing when there is none.
     */
    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        if (resolution != null) {
            activity.startActivityForResult(resolution, requestCode);
        }
    }

    /**
     * The error code.
     */
    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "ConnectionResult{errorCode=" + errorCode + ", resolution=" + resolution + "}";
    }
}
