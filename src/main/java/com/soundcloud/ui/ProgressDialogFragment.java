/*
 * Shows a dialog titled by a string resource, with a progress layout as its body and dismissal
 * optionally blocked. modal is the only public way in and always asks for the blocking form.
 * create packs the resource id and the flag into arguments, and onCreateDialog reads them back to
 * build and configure the dialog.
 */
package com.soundcloud.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;

import com.soundcloud.creators.R;

public class ProgressDialogFragment extends DialogFragment {

    public static ProgressDialogFragment modal(int messageResId) {
        return create(messageResId, true);
    }

    private static ProgressDialogFragment create(int messageResId, boolean modal) {
        ProgressDialogFragment fragment = new ProgressDialogFragment();
        fragment.setArguments(createArgumentsBundle(messageResId, modal));
        return fragment;
    }

    private static Bundle createArgumentsBundle(int messageResId, boolean modal) {
        Bundle bundle = new Bundle(2);
        bundle.putInt("KEY_TITLE_RES_ID", messageResId);
        bundle.putBoolean("KEY_MODAL", modal);
        return bundle;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(getArguments().getInt("KEY_TITLE_RES_ID"))
                .setView(R.layout.dialog_progress)
                .create();

        if (getArguments().getBoolean("KEY_MODAL")) {
            configureAsModal(dialog);
        }
        return dialog;
    }

    /**
     * Blocks every way to dismiss the dialog: it cannot be cancelled, touching outside does
     * nothing, and IgnoreBackKeyListener swallows the back key.
     */
    private void configureAsModal(AlertDialog dialog) {
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new IgnoreBackKeyListener());
    }

    private static class IgnoreBackKeyListener implements DialogInterface.OnKeyListener {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Returning true consumes both the down and up events of the back key; other keys
            // return false and get normal handling.
            return keyCode == KeyEvent.KEYCODE_BACK;
        }
    }

}
