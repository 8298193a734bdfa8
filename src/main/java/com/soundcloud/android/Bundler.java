/*
 * Converts a value of type T to and from an Android Bundle.
 */
package com.soundcloud.android;

import android.os.Bundle;

public interface Bundler<T> {
    T unwrap(Bundle bundle);

    Bundle wrap(T t);
}
