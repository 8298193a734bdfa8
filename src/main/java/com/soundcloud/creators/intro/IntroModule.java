/*
 * Makes the two intro presenters. Each call returns a new instance, so nothing is shared between
 * screens.
 */
package com.soundcloud.creators.intro;

public class IntroModule {

    IntroPresenter introPresenter() {
        return new IntroPresenter();
    }

    IntroPagePresenter introPagePresenter() {
        return new IntroPagePresenter();
    }

}
