package com.soundcloud.creators;

import com.soundcloud.android.account.AuthenticatedLightCycle;
import com.soundcloud.lightcycle.LightCycleAppCompatActivity;

/**
 * The launcher: the main tabs for a signed-in user. Anyone else is sent on to sign in.
 */
public class MainActivity extends LightCycleAppCompatActivity {

    AuthenticatedLightCycle<MainPresenter> presenter;

    public MainActivity() {
        CreatorsApplication.getSignedInComponent().mainComponent().inject(this);
    }

    @Override
    protected void setActivityContentView() {
        setContentView(R.layout.activity_main);
    }
}
