/*
 * Hands the activity's presenter field to the activity's own bind method.
 */
package com.soundcloud.creators;

public final class MainActivity$LightCycleBinder {

    public static void bind(MainActivity target) {
        target.bind(target.presenter);
    }

}
