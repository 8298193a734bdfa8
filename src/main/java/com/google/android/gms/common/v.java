/*
 * Passes its byte array to i.bc and answers b() by delegating to i.a_2.a.
 */
package com.google.android.gms.common;

final class v extends i.bc {
    v(byte[] bArr) {
        super(bArr);
    }

    @Override
    protected byte[] b() {
        return i.a_2.a("");
    }
}
