/*
 * Hands the given byte array to i.bc; b() returns whatever i.a_2.a yields.
 */
package com.google.android.gms.common;

final class fe extends i.bc {
    fe(byte[] bArr) {
        super(bArr);
    }

    @Override
    protected byte[] b() {
        return i.a_2.a("");
    }
}
