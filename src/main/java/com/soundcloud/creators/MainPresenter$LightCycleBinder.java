/*
 * Hands the presenter's tabs tracker to the presenter's bind method.
 */
package com.soundcloud.creators;

public final class MainPresenter$LightCycleBinder {

    public static void bind(MainPresenter target) {
        target.bind(target.mainTabsTracker);
    }

}
