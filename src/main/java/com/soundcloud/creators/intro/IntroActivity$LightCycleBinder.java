/*
 * Registers the activity's presenter on the given IntroActivity through its bind method.
 */
package com.soundcloud.creators.intro;

public final class IntroActivity$LightCycleBinder {

    public static void bind(IntroActivity target) {
        target.bind(target.presenter);
    }

}
