/*
 * Hands the given byte array to the parent constructor and overrides b() to return i.a_2.a's
 * result for a constant argument.
 */
package com.google.android.gms.common;

final class fl extends i.bc {

    fl(byte[] bytecode) {
        super(bytecode);
    }

    @Override
    protected byte[] b() {
        return i.a_2.a("");
    }
}
