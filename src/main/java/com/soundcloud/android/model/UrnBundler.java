package com.soundcloud.android.model;

import android.os.Bundle;

import com.soundcloud.android.Bundler;

/**
 * Stores a Urn under one key as its string form. The same bundle serves as activity extras and as
 * fragment arguments.
 */
public final class UrnBundler implements Bundler<Urn> {

    private final String key;

    private UrnBundler(String key) {
        this.key = key;
    }

    public static UrnBundler create(String key) {
        return new UrnBundler(key);
    }

    @Override
    public Bundle wrap(Urn urn) {
        final Bundle bundle = new Bundle(1);
        bundle.putString(key, urn.toString());
        return bundle;
    }

    /**
     * A bundle without the key fails with NullPointerException from Urn.create.
     */
    @Override
    public Urn unwrap(Bundle bundle) {
        return Urn.create(bundle.getString(key));
    }
}
