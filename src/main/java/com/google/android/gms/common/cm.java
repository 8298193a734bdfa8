/*
 * Subclass of i.bc taking a byte array for its superclass; b() returns i.a_2.a's result.
 */
package com.google.android.gms.common;

final class cm extends i.bc {
    cm(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return i.a_2.a("");
    }
}
