/*
 * Holds the constructor's bytes in the superclass and overrides b() to return i.a_2.a applied to a
 * constant string.
 */
package com.google.android.gms.common;

final class dr extends i.bc {

    dr(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return i.a_2.a("");
    }

}
