/*
 * Turns a login failure into localized text, with the provider name fixed at creation by the
 * facebook or google factory method. mapError tests the failure in order: a host lookup failure
 * gives the no-connection text, an ApiError with status 401 is examined further, and anything else
 * gives the undefined-error text.
 */
package com.soundcloud.creators.account;

import android.content.res.Resources;

import com.soundcloud.api.ApiError;
import com.soundcloud.api.UnauthorizedError;
import com.soundcloud.creators.R;
import com.soundcloud.java.checks.Preconditions;

import java.net.UnknownHostException;

/**
 * For mapping Third Party login errors to user friendly text
 */
public final class ThirdPartyLoginErrorMapper implements LoginErrorMapper {

    private static final int UNAUTHORIZED_STATUS_CODE = 401;
    private final Resources resources;
    private final String name;

    public static ThirdPartyLoginErrorMapper facebook(Resources resources) {
        return new ThirdPartyLoginErrorMapper(resources, "Facebook");
    }

    public static ThirdPartyLoginErrorMapper google(Resources resources) {
        return new ThirdPartyLoginErrorMapper(resources, "Google");
    }

    private ThirdPartyLoginErrorMapper(Resources resources, String name) {
        this.resources = Preconditions.checkNotNull(resources);
        this.name = Preconditions.checkNotNull(name);
    }


    @Override
    public String mapError(Throwable throwable) {
        // Order matters only for clarity here, since the two type tests cannot both match. A
        // non-ApiError failure such as a timeout never reaches the status check and falls through
        // to the undefined text.
        if (throwable instanceof UnknownHostException) {
            return getErrorText(R.string.login_error_no_connection);
        } else if (throwable instanceof ApiError && unauthorized((ApiError) throwable)) {
            return getUnauthorizedErrorText((ApiError) throwable);
        } else {
            return getErrorText(R.string.login_error_undefined);
        }
    }

    private boolean unauthorized(ApiError throwable) {
        return throwable.getStatusCode() == UNAUTHORIZED_STATUS_CODE;
    }

    /**
     * For a 401, UnauthorizedError decides between two texts: the account-not-linked text when no
     * account is linked, otherwise the invalid-token text.
     */
    private String getUnauthorizedErrorText(ApiError throwable) {
        UnauthorizedError unauthorizedError = UnauthorizedError.create(throwable);
        if (unauthorizedError.isAccountNotLinked()) {
            // The provider name is the only format argument. For example, the google mapper puts
            // "Google" into this string.
            return getErrorText(R.string.login_error_no_account_linked, name);
        } else {
            return getErrorText(R.string.login_error_invalid_token);
        }
    }

    /**
     * Forwards the resource id and any format arguments to Resources.getString, which formats the
     * string with them.
     */
    private String getErrorText(int resId, Object... formatArgs) {
        return resources.getString(resId, formatArgs);
    }
}
