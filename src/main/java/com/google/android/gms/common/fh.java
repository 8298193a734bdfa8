/*
 * Hands its byte array to i.bc; b() returns what i.a_2.a yields.
 */
package com.google.android.gms.common;

final class fh extends i.bc {
    fh(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return i.a_2.a("");
    }
}
