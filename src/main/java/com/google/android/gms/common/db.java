/*
 * Subclass of i.bc whose constructor passes its byte array straight to the superclass.
 */
package com.google.android.gms.common;

final class db extends i.bc {

    db(byte[] data) {
        super(data);
    }

    @Override
    protected byte[] b() {
        return i.a_2.a("");
    }

}
