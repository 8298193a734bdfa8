package com.soundcloud.io;

import java.util.Locale;

/**
 * The kind of network in use. toString() is the lowercase name, e.g. "wifi".
 */
public enum Connectivity {
    NONE,
    WIFI,
    MOBILE,
    OTHER;

    @Override
    public String toString() {
        return name().toLowerCase(Locale.US);
    }
}
