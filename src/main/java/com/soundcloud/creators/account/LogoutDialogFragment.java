/*
 * Dialog fragment that shows the logout prompt built by LogoutPresenter. The dialog type is kept
 * in the fragment arguments, which Android restores when the fragment is recreated, and is read
 * back in onCreateDialog. onCreate injects the presenter before the dialog is built, so presenter
 * is set when it is first used.
 */
package com.soundcloud.creators.account;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.soundcloud.creators.CreatorsApplication;
import com.soundcloud.java.checks.Preconditions;

public class LogoutDialogFragment extends DialogFragment {

    private static final String KEY_TYPE = "type";

    LogoutPresenter presenter;

    public static LogoutDialogFragment cancellable() {
        return create(LogoutPresenter.Type.CANCELABLE);
    }

    public static LogoutDialogFragment mandatory() {
        final LogoutDialogFragment f = create(LogoutPresenter.Type.MANDATORY);
        // DialogFragment puts its own cancelable flag on the dialog, over the dialog's own.
        f.setCancelable(false);
        return f;
    }

    private static LogoutDialogFragment create(LogoutPresenter.Type type) {
        Preconditions.checkNotNull(type);
        LogoutDialogFragment f = new LogoutDialogFragment();
        f.setArguments(arguments(type));
        return f;
    }

    private static Bundle arguments(LogoutPresenter.Type type) {
        final Bundle arguments = new Bundle();
        arguments.putSerializable(KEY_TYPE, type);
        return arguments;
    }

    private static LogoutPresenter.Type typeOf(Bundle arguments) {
        // Throws when the arguments lack the type, so a fragment not created through cancellable
        // or mandatory fails here.
        return Preconditions.checkNotNull((LogoutPresenter.Type) arguments.getSerializable(KEY_TYPE));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds a logout component from the signed-in component with a new LogoutModule and
        // injects this fragment. This must run before onCreateDialog reads presenter.
        CreatorsApplication.getSignedInComponent().logoutComponent(new LogoutModule()).inject(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LogoutPresenter.Type type = typeOf(getArguments());
        return presenter.createDialog(type, getActivity());
    }

}
