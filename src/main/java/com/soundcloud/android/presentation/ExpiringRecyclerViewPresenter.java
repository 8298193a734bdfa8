/*
 * Records when the current binding was built, and on resume refreshes it once it is more than five
 * minutes old. refresh also resets the timestamp, so a pulled refresh or an expiry restarts the
 * clock.
 */
package com.soundcloud.android.presentation;

import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;

import java.util.concurrent.TimeUnit;

/**
 * A RecyclerViewPresenter that refreshes on resume, as a pull would, once its binding is older
 * than EXPIRY_MILLIS.
 */
public abstract class ExpiringRecyclerViewPresenter<ItemT> extends RecyclerViewPresenter<ItemT> {

    static final long EXPIRY_MILLIS = TimeUnit.MINUTES.toMillis(5);

    private long bindingCreatedAt;

    protected ExpiringRecyclerViewPresenter(EmptyViewStatusBinder emptyViewStatusBinder,
                                            SwipeRefreshAttacher swipeRefreshAttacher,
                                            Options options) {
        super(emptyViewStatusBinder, swipeRefreshAttacher, options);
    }

    @Override
    public void onCreate(Fragment fragment, Bundle bundle) {
        super.onCreate(fragment, bundle);
        // elapsedRealtime counts through device sleep and does not move when the wall clock is
        // changed, so the age measured on resume stays meaningful.
        bindingCreatedAt = SystemClock.elapsedRealtime();
    }

    @Override
    public void onResume(Fragment fragment) {
        super.onResume(fragment);
        // The test is strictly greater, so a binding exactly 300000 ms old is kept.
        if (SystemClock.elapsedRealtime() - bindingCreatedAt > EXPIRY_MILLIS) {
            refresh();
        }
    }

    @Override
    protected void refresh() {
        // Restarts the expiry clock for the binding that super.refresh builds.
        bindingCreatedAt = SystemClock.elapsedRealtime();
        super.refresh();
    }
}
