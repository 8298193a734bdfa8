// Stand-in for the maker's lightcycle library, written anew from its callers in this app.
package com.soundcloud.lightcycle;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Does nothing in every callback; subclasses override the ones they need.
 */
public class DefaultSupportFragmentLightCycle<T extends Fragment> implements SupportFragmentLightCycle<T> {

    @Override
    public void onAttach(T fragment, Activity activity) {
    }

    @Override
    public void onCreate(T fragment, Bundle bundle) {
    }

    @Override
    public void onViewCreated(T fragment, View view, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityCreated(T fragment, Bundle bundle) {
    }

    @Override
    public void onStart(T fragment) {
    }

    @Override
    public void onResume(T fragment) {
    }

    @Override
    public void onPause(T fragment) {
    }

    @Override
    public void onStop(T fragment) {
    }

    @Override
    public void onSaveInstanceState(T fragment, Bundle bundle) {
    }

    @Override
    public void onDestroyView(T fragment) {
    }

    @Override
    public void onDestroy(T fragment) {
    }

    @Override
    public void onDetach(T fragment) {
    }
}
