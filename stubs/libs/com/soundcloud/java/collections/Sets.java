// Stand-in for the maker's java utility library (com.soundcloud.java), written anew from its callers in this app.
package com.soundcloud.java.collections;

import java.util.Arrays;
import java.util.HashSet;

public final class Sets {

    @SafeVarargs
    public static <E> HashSet<E> newHashSet(E... elements) {
        return new HashSet<>(Arrays.asList(elements));
    }

    private Sets() {
    }
}
