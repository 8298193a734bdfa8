// Stand-in for the maker's java utility library (com.soundcloud.java), written anew from its callers in this app.
package com.soundcloud.java.strings;

import java.nio.charset.Charset;

public final class Charsets {

    public static final Charset UTF_8 = Charset.forName("UTF-8");

    private Charsets() {
    }
}
