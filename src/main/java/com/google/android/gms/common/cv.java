/*
 * Hands the given bytes to the i.bc constructor and overrides b() to return what i.a_2.a gives for
 * an empty string.
 */
package com.google.android.gms.common;

final class cv extends i.bc {
    cv(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return i.a_2.a("");
    }
}
