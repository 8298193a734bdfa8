package com.soundcloud.android.presentation;

import com.soundcloud.ui.EmptyView;

/**
 * Decides what a list's empty view shows once its binding has loaded or failed.
 */
public interface EmptyViewStatusBinder {
    void onLoaded(EmptyView emptyView);

    void onError(EmptyView emptyView, Throwable error);
}
