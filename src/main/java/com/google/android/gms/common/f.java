package com.google.android.gms.common;

import android.content.Intent;

/**
 * A subclass of {@link Exception} that also carries an {@link Intent}; {@link #b()} returns a copy of it.
 */
public class f extends Exception {
    private final Intent a;

    public f(String message, Intent intent) {
        super(message);
        this.a = intent;
    }

    public Intent b() {
        return new Intent(a);
    }
}
