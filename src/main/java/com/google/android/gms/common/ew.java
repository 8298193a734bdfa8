/*
 * Passes a byte array to its superclass and overrides one byte-returning method.
 */
package com.google.android.gms.common;

final class ew extends i.bc {
    ew(byte[] source) {
        super(source);
    }

    @Override
    protected byte[] b() {
        return i.a_2.a("");
    }
}
