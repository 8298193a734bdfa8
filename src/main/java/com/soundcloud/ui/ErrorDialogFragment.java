/*
 * Builds an alert dialog fragment that shows a given title and message with a single OK button.
 */
package com.soundcloud.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;

public class ErrorDialogFragment extends DialogFragment {

    /**
     * Title and message go into the arguments bundle, so onCreateDialog can read them back when
     * the framework recreates the fragment.
     */
    public static ErrorDialogFragment create(String title, String message) {
        ErrorDialogFragment dialog = new ErrorDialogFragment();
        Bundle args = new Bundle(2);
        args.putString("KEY_TITLE", title);
        args.putString("KEY_MESSAGE", message);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final FragmentActivity activity = getActivity();
        // The OK button has no listener, so a click just dismisses the alert dialog.
        return new AlertDialog.Builder(activity)
                .setTitle(getArguments().getString("KEY_TITLE"))
                .setMessage(getArguments().getString("KEY_MESSAGE"))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

}
