/*
 * Turns a login failure into a user-facing message string: an UnknownHostException maps to the
 * no-connection text, any ApiError to the invalid-credentials text, and every other throwable,
 * null included, to the generic error text.
 */
package com.soundcloud.creators.account;

import android.content.res.Resources;

import com.soundcloud.api.ApiError;
import com.soundcloud.creators.R;
import com.soundcloud.java.checks.Preconditions;

import java.net.UnknownHostException;

public class EmailLoginErrorMapper implements LoginErrorMapper {

    private final Resources resources;

    EmailLoginErrorMapper(Resources resources) {
        // Null Resources are refused at construction, so mapError can read strings without further
        // checks.
        this.resources = Preconditions.checkNotNull(resources);
    }

    @Override
    public String mapError(Throwable throwable) {
        if (throwable instanceof UnknownHostException) {
            return resources.getString(R.string.login_error_no_connection);
        } else if (throwable instanceof ApiError) {
            return resources.getString(R.string.login_error_invalid_credentials);
        } else {
            return resources.getString(R.string.login_error_undefined);
        }
    }
}
