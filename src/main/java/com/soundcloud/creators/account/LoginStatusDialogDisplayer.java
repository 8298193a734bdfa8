/*
 * Shows login feedback on an activity: a modal progress dialog, an error dialog, or a short
 * welcome toast. Dialogs are fragments found by the tag stored in DialogType. Both showProgress
 * and showError first dismiss the dialog for every DialogType tag, so these methods leave at most
 * one of the two dialogs open. Showing and dismissing both tolerate a fragment manager that has
 * already saved state: a failed show is only logged, and dismissal allows state loss.
 */
package com.soundcloud.creators.account;

import android.support.v4.app.Fragment;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;

import com.soundcloud.android.account.UserAccount;
import com.soundcloud.creators.R;
import com.soundcloud.java.checks.Preconditions;
import com.soundcloud.log.Log;
import com.soundcloud.ui.ErrorDialogFragment;
import com.soundcloud.ui.ProgressDialogFragment;
import com.soundcloud.ui.Toaster;

public class LoginStatusDialogDisplayer implements LoginStatusDisplayer {

    private final FragmentActivity activity;
    private final Toaster toaster;

    public LoginStatusDialogDisplayer(FragmentActivity activity, Toaster toaster) {
        this.activity = Preconditions.checkNotNull(activity);
        this.toaster = Preconditions.checkNotNull(toaster);
    }

    @Override
    public void showError(int errorResId) {
        // Resolves the resource id to text through the activity and reuses the string overload, so
        // both paths share the same dismiss-then-show order.
        showError(activity.getString(errorResId));
    }

    @Override
    public void showError(String error) {
        Preconditions.checkNotNull(error);
        dismissAllDialogs();
        // The title comes from DialogType.ERROR, while the body is the caller's message.
        final DialogFragment dialog = ErrorDialogFragment.create(activity.getString(DialogType.ERROR.getTitleResourceId()), error);
        show(dialog, DialogType.ERROR.getTag());
    }

    @Override
    public void showProgress() {
        dismissAllDialogs();
        final DialogFragment dialog = ProgressDialogFragment.modal(DialogType.PROGRESS.getTitleResourceId());
        show(dialog, DialogType.PROGRESS.getTag());
    }

    private void show(DialogFragment dialog, String tag) {
        try {
            dialog.show(activity.getSupportFragmentManager(), tag);
        } catch (IllegalStateException e) {
            Log.w(this, e, null);
        }
    }

    @Override
    public void showWelcome(UserAccount userAccount) {
        // Uses the account's permalink as the format argument of the signed-in message. No dialog
        // is dismissed here.
        toaster.shortToast(R.string.login_signed_as_message, userAccount.permalink());
    }

    @Override
    public void hideAll() {
        dismissAllDialogs();
    }

    private void dismissAllDialogs() {
        for (DialogType type : DialogType.values()) {
            dismissDialogWith(type.getTag());
        }
    }

    private void dismissDialogWith(String tag) {
        final Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag(tag);
        // findFragmentByTag returns null when no fragment has this tag, and instanceof is false
        // for null, so dialogs that are not showing are skipped.
        if (dialog instanceof DialogFragment) {
            ((DialogFragment) dialog).dismissAllowingStateLoss();
        }
    }

    /**
     * Each type pairs a title string with the fragment tag used both to show and to find the
     * dialog, so tags must stay distinct.
     */
    public enum DialogType {
        PROGRESS(R.string.login_progress_title, "PROGRESS_DIALOG_TAG"),
        ERROR(R.string.login_error_title, "ERROR_DIALOG_TAG");

        private final int titleResourceId;
        private final String tag;

        DialogType(int titleResourceId, String tag) {
            this.titleResourceId = titleResourceId;
            this.tag = tag;
        }

        public int getTitleResourceId() {
            return titleResourceId;
        }

        public String getTag() {
            return tag;
        }
    }
}
