// Stand-in for the maker's lightcycle library, written anew from its callers in this app.
package com.soundcloud.lightcycle;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * A support fragment that hands its lifecycle callbacks to the light cycles bound to it. Its
 * {@code $LightCycleBinder} runs once, on the first attach: subclasses inject their fields in
 * their constructors, which run after this class's, and a retained fragment is attached again
 * after each configuration change.
 */
public class LightCycleSupportFragment extends Fragment {

    private final SupportFragmentLightCycleDispatcher<Fragment> lightCycleDispatcher =
            new SupportFragmentLightCycleDispatcher<>();

    private boolean bound;

    public void bind(SupportFragmentLightCycle<Fragment> lightCycle) {
        lightCycleDispatcher.bind(lightCycle);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (!bound) {
            bound = true;
            LightCycleBinder.bind(this);
        }
        lightCycleDispatcher.onAttach(this, activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lightCycleDispatcher.onCreate(this, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lightCycleDispatcher.onViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        lightCycleDispatcher.onActivityCreated(this, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        lightCycleDispatcher.onStart(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        lightCycleDispatcher.onResume(this);
    }

    @Override
    public void onPause() {
        lightCycleDispatcher.onPause(this);
        super.onPause();
    }

    @Override
    public void onStop() {
        lightCycleDispatcher.onStop(this);
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        lightCycleDispatcher.onSaveInstanceState(this, outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        lightCycleDispatcher.onDestroyView(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lightCycleDispatcher.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lightCycleDispatcher.onDetach(this);
        super.onDetach();
    }
}
