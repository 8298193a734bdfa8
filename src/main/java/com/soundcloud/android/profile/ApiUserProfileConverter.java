/*
 * Maps the parsed API profile to an immutable UserProfile, which fails with NullPointerException
 * if any field is missing.
 */
package com.soundcloud.android.profile;

import com.soundcloud.api.Converter;

public class ApiUserProfileConverter implements Converter<ApiUserProfile, UserProfile> {

    @Override
    public UserProfile call(ApiUserProfile apiUserProfile) {
        return UserProfile.create(apiUserProfile.urn, apiUserProfile.username, apiUserProfile.permalink);
    }
}
