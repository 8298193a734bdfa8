/*
 * Passes a byte payload to i.bc and answers b() with i.a_2.a's result.
 */
package com.google.android.gms.common;

final class ee extends i.bc {

    ee(byte[] payload) {
        super(payload);
    }

    @Override
    protected byte[] b() {
        return i.a_2.a("");
    }
}
