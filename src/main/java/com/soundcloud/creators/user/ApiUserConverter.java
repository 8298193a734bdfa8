package com.soundcloud.creators.user;

import com.soundcloud.android.model.Urn;
import com.soundcloud.api.Converter;

/**
 * Turns a nested API user into a User. A missing urn, name or permalink fails the conversion.
 */
public class ApiUserConverter implements Converter<ApiUser, User> {

    public static ApiUserConverter create() {
        return new ApiUserConverter();
    }

    @Override
    public User call(ApiUser apiUser) {
        return User.create(Urn.create(apiUser.urn), apiUser.username, apiUser.permalink);
    }
}
