/*
 * Inflates the settings layout and leaves everything else to SettingsPresenter. The presenter is
 * injected when the fragment is constructed.
 */
package com.soundcloud.creators.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soundcloud.creators.CreatorsApplication;
import com.soundcloud.creators.R;
import com.soundcloud.lightcycle.LightCycleSupportFragment;

public class SettingsFragment extends LightCycleSupportFragment {

    SettingsPresenter presenter;

    public SettingsFragment() {
        // Injection runs in the constructor, so presenter is set before any lifecycle callback. It
        // goes through the signed-in component's settings component.
        CreatorsApplication.getSignedInComponent().settingsComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }
}
