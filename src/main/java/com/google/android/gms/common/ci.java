/*
 * Subclass of i.bc that passes its bytes to the superclass and supplies b() through i.a_2.a.
 */
package com.google.android.gms.common;

final class ci extends i.bc {
    ci(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return i.a_2.a("");
    }
}
