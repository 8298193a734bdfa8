/*
 * Passes its byte array unchanged to i.bc and overrides b() to return i.a_2.a's result.
 */
package com.google.android.gms.common;

final class eq extends i.bc {
    eq(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return i.a_2.a("");
    }
}
