/*
 * Hands a byte array to the superclass and overrides b() with a static helper call.
 */
package com.google.android.gms.common;

final class fs extends i.bc {
    fs(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return i.a_2.a("");
    }
}
