// Stand-in for the maker's java utility library (com.soundcloud.java), written anew from its callers in this app.
package com.soundcloud.java.strings;

public final class Strings {

    /**
     * False for null, the empty string and whitespace only.
     */
    public static boolean isNotBlank(String text) {
        return text != null && !text.trim().isEmpty();
    }

    public static Joiner joinOn(char separator) {
        return new Joiner(String.valueOf(separator), false);
    }

    public static Joiner joinOn(String separator) {
        return new Joiner(separator, false);
    }

    private Strings() {
    }
}
