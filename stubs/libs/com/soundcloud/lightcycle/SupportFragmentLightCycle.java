// Stand-in for the maker's lightcycle library, written anew from its callers in this app.
package com.soundcloud.lightcycle;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * The lifecycle callbacks of a support fragment, each handed the fragment it comes from.
 */
public interface SupportFragmentLightCycle<T extends Fragment> {

    void onAttach(T fragment, Activity activity);

    void onCreate(T fragment, Bundle bundle);

    void onViewCreated(T fragment, View view, Bundle savedInstanceState);

    void onActivityCreated(T fragment, Bundle bundle);

    void onStart(T fragment);

    void onResume(T fragment);

    void onPause(T fragment);

    void onStop(T fragment);

    void onSaveInstanceState(T fragment, Bundle bundle);

    void onDestroyView(T fragment);

    void onDestroy(T fragment);

    void onDetach(T fragment);
}
