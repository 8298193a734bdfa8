/*
 * Forwards a byte array to the i.bc constructor and answers b() through i.a_2.a.
 */
package com.google.android.gms.common;

final class ff extends i.bc {
    ff(byte[] bArr) {
        super(bArr);
    }

    @Override
    protected byte[] b() {
        return i.a_2.a("");
    }
}
