/*
 * Renders a stream of follow states onto the follow button. On subscribe it disables the button
 * and swaps the icon for a progress view; each emitted state re-enables it and shows the matching
 * icon and content description; an error re-enables it and shows a short toast.
 */
package com.soundcloud.creators.userpreview;

import android.view.View;
import android.widget.ImageView;

import com.soundcloud.creators.R;
import com.soundcloud.rx.DefaultSubscriber;
import com.soundcloud.ui.Toaster;

class UserFollowingRenderer extends DefaultSubscriber<Boolean> {

    private final View userFollowingView;
    private final View progressView;
    private final ImageView iconView;
    private final Toaster toaster;

    public UserFollowingRenderer(View userFollowingView, Toaster toaster) {
        this.userFollowingView = userFollowingView;
        this.toaster = toaster;
        // Progress and icon views are looked up inside the passed view, so that view must contain
        // both ids.
        progressView = userFollowingView.findViewById(R.id.user_preview_following_progress);
        iconView = (ImageView) userFollowingView.findViewById(R.id.user_preview_following_icon);
    }

    @Override
    public void onStart() {
        // onStart runs on subscribe, before any item arrives, so the button cannot be clicked
        // again while a call is pending.
        userFollowingView.setEnabled(false);
        progressView.setVisibility(View.VISIBLE);
        iconView.setVisibility(View.GONE);
    }

    @Override
    public void onNext(Boolean followed) {
        userFollowingView.setEnabled(true);
        progressView.setVisibility(View.GONE);
        iconView.setVisibility(View.VISIBLE);
        updateIconWith(IconState.of(followed));

    }

    private void updateIconWith(IconState iconState) {
        iconView.setImageResource(iconState.iconResourceId);
        iconView.setContentDescription(iconView.getResources().getString(iconState.contentDescriptionResourceId));
    }

    @Override
    public void onError(Throwable error) {
        // The icon image is not changed on error, so it keeps showing the state from before the
        // failed toggle.
        userFollowingView.setEnabled(true);
        progressView.setVisibility(View.GONE);
        iconView.setVisibility(View.VISIBLE);
        toaster.shortToast(R.string.user_preview_following_error_message);
    }

    /**
     * Maps a boolean follow state to its drawable and content description resources; true gives
     * FOLLOWED, false gives UNFOLLOWED.
     */
    private enum IconState {

        FOLLOWED(R.drawable.btn_following_orange, R.string.user_preview_followed_content_description),
        UNFOLLOWED(R.drawable.btn_follow_grey, R.string.user_preview_unfollowed_content_description);

        private final int iconResourceId;
        private final int contentDescriptionResourceId;

        public static IconState of(boolean followed) {
            return followed ? FOLLOWED : UNFOLLOWED;
        }

        private IconState(int iconResourceId, int contentDescriptionResourceId) {
            this.iconResourceId = iconResourceId;
            this.contentDescriptionResourceId = contentDescriptionResourceId;
        }
    }
}
