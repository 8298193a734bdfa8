package com.soundcloud.rx;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;

/**
 * Sets the activity's title from each value.
 */
public abstract class ScreenTitleUpdater<T> extends DefaultSubscriber<T> {

    private final Activity activity;

    public ScreenTitleUpdater(Activity activity) {
        this.activity = activity;
    }

    /**
     * The action bar gets the title too: once its own title is set (e.g. to null while loading),
     * it no longer follows the activity's.
     */
    @Override
    public void onNext(T t) {
        final CharSequence title = extractTitleFrom(t);
        activity.setTitle(title);
        if (activity instanceof AppCompatActivity && ((AppCompatActivity) activity).getSupportActionBar() != null) {
            ((AppCompatActivity) activity).getSupportActionBar().setTitle(title);
        }
    }

    protected abstract CharSequence extractTitleFrom(T t);
}
