package com.soundcloud.android;

import android.os.Bundle;

/**
 * Carries a Throwable through a Bundle as a Serializable, so the exact exception type survives the
 * trip (error mappers test it with instanceof).
 */
public class ThrowableBundler implements Bundler<Throwable> {

    private static final String KEY_THROWABLE = "throwable";

    public ThrowableBundler() {
    }

    @Override
    public Throwable unwrap(Bundle bundle) {
        return (Throwable) bundle.getSerializable(KEY_THROWABLE);
    }

    @Override
    public Bundle wrap(Throwable throwable) {
        final Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_THROWABLE, throwable);
        return bundle;
    }
}
