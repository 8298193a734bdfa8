// Stand-in for the maker's java utility library (com.soundcloud.java), written anew from its callers in this app.
package com.soundcloud.java.primitives;

import com.soundcloud.java.checks.Preconditions;

import java.util.ArrayList;
import java.util.List;

public final class Ints {

    /**
     * The sizes of the consecutive groups that split {@code total} items into groups of at most
     * {@code groupSize}: (50, 120) gives [50, 50, 20]; (50, 0) gives [].
     */
    public static Iterable<Integer> inGroupsOf(int groupSize, int total) {
        Preconditions.checkArgument(groupSize > 0, "groupSize must be positive");
        final List<Integer> groups = new ArrayList<>();
        for (int remaining = total; remaining > 0; remaining -= groupSize) {
            groups.add(Math.min(groupSize, remaining));
        }
        return groups;
    }

    private Ints() {
    }
}
