/*
 * Dagger factory that asks ProfileModule for a converter on each get, which yields a new
 * ApiUserProfileConverter every time, and rejects a null result with NullPointerException.
 */
package com.soundcloud.android.profile;

import dagger.internal.Factory;

public final class ProfileModule_UserProfileConverterFactory implements Factory<ApiUserProfileConverter> {
    private final ProfileModule module;

    public ProfileModule_UserProfileConverterFactory(ProfileModule module) {
        // Checked only when assertions are enabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public ApiUserProfileConverter get() {
        ApiUserProfileConverter provided = module.userProfileConverter();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<ApiUserProfileConverter> create(ProfileModule module) {
        return new ProfileModule_UserProfileConverterFactory(module);
    }
}
