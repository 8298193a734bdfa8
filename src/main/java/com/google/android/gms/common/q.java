/*
 * Extends i.bc, handing the given byte array to its constructor and overriding b() with i.a_2.a's
 * result.
 */
package com.google.android.gms.common;

final class q extends i.bc {
    q(byte[] bArr) {
        super(bArr);
    }

    @Override
    protected byte[] b() {
        return i.a_2.a("");
    }
}
