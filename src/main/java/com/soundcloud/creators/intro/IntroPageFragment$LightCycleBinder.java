/*
 * Registers the fragment's presenter on the given IntroPageFragment through its bind method.
 */
package com.soundcloud.creators.intro;

public final class IntroPageFragment$LightCycleBinder {

    public static void bind(IntroPageFragment target) {
        target.bind(target.presenter);
    }

}
