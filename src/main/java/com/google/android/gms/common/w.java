/*
 * Subclass of i.bc that forwards the byte array upward and returns i.a_2.a's bytes from b().
 */
package com.google.android.gms.common;

final class w extends i.bc {
    w(byte[] bArr) {
        super(bArr);
    }

    @Override
    protected byte[] b() {
        return i.a_2.a("");
    }
}
