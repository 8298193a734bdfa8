// Stand-in for the maker's lightcycle library, written anew from its callers in this app.
package com.soundcloud.lightcycle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Forwards every callback to the bound light cycles, in the order they were bound. Subclasses
 * that override a callback call super to keep the forwarding.
 */
public class ActivityLightCycleDispatcher<T extends Activity> implements ActivityLightCycle<T> {

    private final List<ActivityLightCycle<T>> lightCycles = new ArrayList<>();

    public void bind(ActivityLightCycle<T> lightCycle) {
        lightCycles.add(lightCycle);
    }

    @Override
    public void onCreate(T activity, Bundle bundle) {
        for (ActivityLightCycle<T> lightCycle : lightCycles) {
            lightCycle.onCreate(activity, bundle);
        }
    }

    @Override
    public void onNewIntent(T activity, Intent intent) {
        for (ActivityLightCycle<T> lightCycle : lightCycles) {
            lightCycle.onNewIntent(activity, intent);
        }
    }

    @Override
    public void onStart(T activity) {
        for (ActivityLightCycle<T> lightCycle : lightCycles) {
            lightCycle.onStart(activity);
        }
    }

    @Override
    public void onResume(T activity) {
        for (ActivityLightCycle<T> lightCycle : lightCycles) {
            lightCycle.onResume(activity);
        }
    }

    @Override
    public void onPause(T activity) {
        for (ActivityLightCycle<T> lightCycle : lightCycles) {
            lightCycle.onPause(activity);
        }
    }

    @Override
    public void onStop(T activity) {
        for (ActivityLightCycle<T> lightCycle : lightCycles) {
            lightCycle.onStop(activity);
        }
    }

    @Override
    public void onSaveInstanceState(T activity, Bundle bundle) {
        for (ActivityLightCycle<T> lightCycle : lightCycles) {
            lightCycle.onSaveInstanceState(activity, bundle);
        }
    }

    @Override
    public void onRestoreInstanceState(T activity, Bundle bundle) {
        for (ActivityLightCycle<T> lightCycle : lightCycles) {
            lightCycle.onRestoreInstanceState(activity, bundle);
        }
    }

    @Override
    public void onDestroy(T activity) {
        for (ActivityLightCycle<T> lightCycle : lightCycles) {
            lightCycle.onDestroy(activity);
        }
    }
}
