/*
 * Subclass of i.bc that forwards its constructor bytes upward and overrides b() with i.a_2.a.
 */
package com.google.android.gms.common;

final class cl extends i.bc {
    cl(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return i.a_2.a("");
    }
}
