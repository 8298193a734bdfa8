/*
 * Hands its byte array to i.bc; b() returns what i.a_2.a yields.
 */
package com.google.android.gms.common;

final class fg extends i.bc {
    fg(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return i.a_2.a("");
    }
}
