// Stand-in for the maker's lightcycle library, written anew from its callers in this app.
package com.soundcloud.lightcycle;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * An AppCompat activity that hands its lifecycle callbacks to the light cycles bound to it. In
 * onCreate it sets its content view first, so the light cycles find their views, then runs its
 * {@code $LightCycleBinder}, then forwards onCreate.
 */
public abstract class LightCycleAppCompatActivity extends AppCompatActivity {

    private final ActivityLightCycleDispatcher<AppCompatActivity> lightCycleDispatcher =
            new ActivityLightCycleDispatcher<>();

    protected abstract void setActivityContentView();

    public void bind(ActivityLightCycle<AppCompatActivity> lightCycle) {
        lightCycleDispatcher.bind(lightCycle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityContentView();
        LightCycleBinder.bind(this);
        lightCycleDispatcher.onCreate(this, savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        lightCycleDispatcher.onNewIntent(this, intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lightCycleDispatcher.onStart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lightCycleDispatcher.onResume(this);
    }

    @Override
    protected void onPause() {
        lightCycleDispatcher.onPause(this);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lightCycleDispatcher.onStop(this);
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        lightCycleDispatcher.onSaveInstanceState(this, outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        lightCycleDispatcher.onRestoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        lightCycleDispatcher.onDestroy(this);
        super.onDestroy();
    }
}
