/*
 * Subclass of i.bc whose constructor passes its byte array straight to the superclass.
 */
package com.google.android.gms.common;

final class cw extends i.bc {

    cw(byte[] arr) {
        super(arr);
    }

    @Override
    protected byte[] b() {
        return i.a_2.a("");
    }
}
