/*
 * Wraps an activity light cycle so that its callbacks are forwarded only while a user is signed
 * in. Each onCreate reads the session afresh into loggedIn, and every later callback tests that
 * stored value. When signed out, it starts the login intent and finishes the activity instead of
 * creating the delegate, so nothing from onNewIntent to onDestroy reaches the delegate.
 */
package com.soundcloud.android.account;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.soundcloud.lightcycle.ActivityLightCycle;

/**
 * Guards an activity's light cycle behind a signed-in session. The session is checked in
 * onCreate: when signed out, the login screen is started, the activity finishes and no callback
 * reaches the delegate. Otherwise every callback is forwarded.
 */
public class AuthenticatedLightCycle<T extends ActivityLightCycle<AppCompatActivity>>
        implements ActivityLightCycle<AppCompatActivity> {

    private final UserSessionProvider sessionProvider;
    private final Intent loginIntent;
    private final T delegate;

    /**
     * Written by every onCreate, unlike AuthenticatedFragmentLightCycle, which checks once; false
     * before the first onCreate, so earlier callbacks are dropped.
     */
    private boolean loggedIn;

    public AuthenticatedLightCycle(UserSessionProvider sessionProvider, Intent loginIntent, T delegate) {
        this.sessionProvider = sessionProvider;
        this.loginIntent = loginIntent;
        this.delegate = delegate;
    }

    @Override
    public void onCreate(AppCompatActivity activity, Bundle bundle) {
        // Example: signed out, so loggedIn becomes false; the login screen starts, finish is
        // called, and whatever callbacks the finishing activity still gets, onDestroy included,
        // stop here.
        loggedIn = sessionProvider.getUserSession().loggedIn();
        if (loggedIn) {
            delegate.onCreate(activity, bundle);
        } else {
            activity.startActivity(loginIntent);
            activity.finish();
        }
    }

    @Override
    public void onNewIntent(AppCompatActivity activity, Intent intent) {
        if (loggedIn) {
            delegate.onNewIntent(activity, intent);
        }
    }

    @Override
    public void onStart(AppCompatActivity activity) {
        if (loggedIn) {
            delegate.onStart(activity);
        }
    }

    @Override
    public void onResume(AppCompatActivity activity) {
        if (loggedIn) {
            delegate.onResume(activity);
        }
    }

    @Override
    public void onPause(AppCompatActivity activity) {
        if (loggedIn) {
            delegate.onPause(activity);
        }
    }

    @Override
    public void onStop(AppCompatActivity activity) {
        if (loggedIn) {
            delegate.onStop(activity);
        }
    }

    @Override
    public void onSaveInstanceState(AppCompatActivity activity, Bundle bundle) {
        if (loggedIn) {
            delegate.onSaveInstanceState(activity, bundle);
        }
    }

    @Override
    public void onRestoreInstanceState(AppCompatActivity activity, Bundle bundle) {
        if (loggedIn) {
            delegate.onRestoreInstanceState(activity, bundle);
        }
    }

    /**
     * Skipped when signed out, so the delegate is never destroyed without having been created.
     */
    @Override
    public void onDestroy(AppCompatActivity activity) {
        if (loggedIn) {
            delegate.onDestroy(activity);
        }
    }
}
