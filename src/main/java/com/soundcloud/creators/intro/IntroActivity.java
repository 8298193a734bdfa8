/*
 * Intro activity that shows the activity_intro layout. Its presenter is injected when the object
 * is constructed.
 */
package com.soundcloud.creators.intro;

import com.soundcloud.creators.R;
import com.soundcloud.lightcycle.LightCycleAppCompatActivity;

public class IntroActivity extends LightCycleAppCompatActivity {

    IntroPresenter presenter;

    public IntroActivity() {
        // Injection runs in the constructor, so presenter is set before any lifecycle callback
        // reaches the activity.
        DaggerIntroComponent.create().inject(this);
    }

    @Override
    protected void setActivityContentView() {
        setContentView(R.layout.activity_intro);
    }

}
