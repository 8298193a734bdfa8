package com.soundcloud.android.presentation;

import javax.inject.Inject;

/**
 * Handed to FragmentTracker.Factory by the component; no caller asks it anything.
 */
public class FragmentStateProvider {

    @Inject
    public FragmentStateProvider() {
    }
}
