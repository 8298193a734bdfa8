// Stand-in for the maker's java utility library (com.soundcloud.java), written anew from its callers in this app.
package com.soundcloud.java.strings;

import java.util.Arrays;

/**
 * Joins the string forms of parts with a separator. A null part is written as "null", unless
 * {@link #skipNulls()} made a joiner that leaves nulls out.
 */
public final class Joiner {

    private final String separator;
    private final boolean skipNulls;

    Joiner(String separator, boolean skipNulls) {
        this.separator = separator;
        this.skipNulls = skipNulls;
    }

    public Joiner skipNulls() {
        return new Joiner(separator, true);
    }

    public String join(Iterable<?> parts) {
        final StringBuilder builder = new StringBuilder();
        boolean first = true;
        for (Object part : parts) {
            if (part == null && skipNulls) {
                continue;
            }
            if (!first) {
                builder.append(separator);
            }
            builder.append(part);
            first = false;
        }
        return builder.toString();
    }

    public String join(Object... parts) {
        return join(Arrays.asList(parts));
    }
}
