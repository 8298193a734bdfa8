/*
 * Subclass of f that also keeps the integer error code given at construction.
 */
package com.google.android.gms.common;

import android.content.Intent;

public class d_2 extends f {
    private final int a;

    d_2(int errorCode, String message, Intent intent) {
        super(message, intent);
        this.a = errorCode;
    }

    /**
     * Returns the code set in the constructor; the final field cannot change.
     */
    public int a() {
        return a;
    }
}
