/*
 * Hands the given bytes to the i.bc constructor and overrides b() to return what i.a_2.a gives for
 * an empty string.
 */
package com.google.android.gms.common;

final class cq extends i.bc {
    cq(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return i.a_2.a("");
    }
}
