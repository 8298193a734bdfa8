package com.soundcloud.rx;

import android.app.Activity;

/**
 * Sets the activity's title from each value.
 */
public abstract class ScreenTitleUpdater<T> extends DefaultSubscriber<T> {

    private final Activity activity;

    public ScreenTitleUpdater(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(T t) {
        activity.setTitle(extractTitleFrom(t));
    }

    protected abstract CharSequence extractTitleFrom(T t);
}
