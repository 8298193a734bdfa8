package com.soundcloud.android.account;

import android.support.v4.app.FragmentManager;

import com.soundcloud.api.ApiError;
import com.soundcloud.creators.account.LogoutDialogFragment;
import com.soundcloud.rx.DefaultSubscriber;

/**
 * Watches a signed-in stream for an expired session: a 401 shows the mandatory logout dialog,
 * once per fragment manager. Values and other errors are left to the stream's other subscribers.
 */
public class SessionExpiredSubscriber<T> extends DefaultSubscriber<T> {

    private static final String TAG = "session_expired_logout";
    private static final int UNAUTHORIZED_STATUS_CODE = 401;

    private final FragmentManager fragmentManager;

    public SessionExpiredSubscriber(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ApiError && ((ApiError) e).getStatusCode() == UNAUTHORIZED_STATUS_CODE
                && fragmentManager.findFragmentByTag(TAG) == null
                && !fragmentManager.isStateSaved()) {
            LogoutDialogFragment.mandatory().show(fragmentManager, TAG);
        }
    }
}
