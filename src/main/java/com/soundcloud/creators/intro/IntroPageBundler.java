/*
 * Stores one IntroPage in a Bundle under a fixed key and reads it back. This works because enum
 * values are Serializable.
 */
package com.soundcloud.creators.intro;

import android.os.Bundle;

import com.soundcloud.android.Bundler;

public class IntroPageBundler implements Bundler<IntroPage> {

    private static final String KEY = "com.soundcloud.creators.INTRO_PAGE";

    public static IntroPageBundler create() {
        return new IntroPageBundler();
    }

    @Override
    public Bundle wrap(IntroPage value) {
        // The capacity of 1 matches the single entry stored.
        final Bundle bundle = new Bundle(1);
        bundle.putSerializable(KEY, value);
        return bundle;
    }

    @Override
    public IntroPage unwrap(Bundle bundle) {
        // Returns null if the key is absent. A value of another type under the key throws
        // ClassCastException.
        return (IntroPage) bundle.getSerializable(KEY);
    }

}
