/*
 * Keeps a fixed, read-only list of navigation targets and gives them out by index.
 */
package com.soundcloud.creators.navigation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The main screen's tabs, in display order.
 */
public class NavigationModel {

    private final List<BaseNavigationTarget> targets;

    public NavigationModel(BaseNavigationTarget... targets) {
        // Arrays.asList wraps the varargs array without copying it, and unmodifiableList blocks
        // changes made through this list.
        this.targets = Collections.unmodifiableList(Arrays.asList(targets));
    }

    public BaseNavigationTarget getItem(int position) {
        // A position outside 0 to getItemCount() minus 1 throws IndexOutOfBoundsException.
        return targets.get(position);
    }

    public int getItemCount() {
        return targets.size();
    }
}
