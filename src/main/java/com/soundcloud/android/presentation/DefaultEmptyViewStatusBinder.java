package com.soundcloud.android.presentation;

import com.soundcloud.creators.R;
import com.soundcloud.ui.EmptyView;

/**
 * After a load, the empty view shows the image and message its presenter set; after an error, one
 * generic error image and message, whatever the cause.
 */
public class DefaultEmptyViewStatusBinder implements EmptyViewStatusBinder {

    @Override
    public void onLoaded(EmptyView emptyView) {
        emptyView.showEmpty();
    }

    @Override
    public void onError(EmptyView emptyView, Throwable error) {
        emptyView.showError(R.drawable.empty_error, R.string.track_detail_generic_error_message);
    }
}
