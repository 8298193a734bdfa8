// Stand-in for the maker's java utility library (com.soundcloud.java), written anew from its callers in this app.
package com.soundcloud.java.collections;

import java.util.ArrayList;

public final class Lists {

    public static <E> ArrayList<E> newArrayList() {
        return new ArrayList<>();
    }

    /**
     * A new list holding the elements in iteration order.
     */
    public static <E> ArrayList<E> newArrayList(Iterable<? extends E> elements) {
        final ArrayList<E> list = new ArrayList<>();
        for (E element : elements) {
            list.add(element);
        }
        return list;
    }

    private Lists() {
    }
}
