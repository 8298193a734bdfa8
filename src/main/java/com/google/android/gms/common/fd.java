/*
 * Passes its byte array up to i.bc and supplies b() by calling i.a_2.a.
 */
package com.google.android.gms.common;

final class fd extends i.bc {
    fd(byte[] bArr) {
        super(bArr);
    }

    @Override
    protected byte[] b() {
        return i.a_2.a("");
    }
}
