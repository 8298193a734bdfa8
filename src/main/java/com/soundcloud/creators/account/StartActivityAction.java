/*
 * An Rx Action0 that, when called, starts the stored intent from the stored activity and then
 * finishes that activity, so the new screen replaces the current one.
 */
package com.soundcloud.creators.account;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.soundcloud.java.checks.Preconditions;

import rx.functions.Action0;

class StartActivityAction implements Action0 {
    private final AppCompatActivity currentActivity;
    private final Intent intent;

    StartActivityAction(AppCompatActivity currentActivity, Intent intent) {
        // Both arguments are rejected here if null, so call never has to check them.
        this.currentActivity = Preconditions.checkNotNull(currentActivity);
        this.intent = Preconditions.checkNotNull(intent);
    }

    @Override
    public void call() {
        currentActivity.startActivity(intent);
        currentActivity.finish();
    }
}
