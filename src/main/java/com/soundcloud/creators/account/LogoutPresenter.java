/*
 * Builds the logout dialogs and carries out logout. createDialog picks a dialog from the requested
 * Type and, in the cancelable case, from whether the current session is logged in. The confirm
 * button on both logout dialogs calls logout, which removes the account through
 * UserAccountOperations on the injected execution strategy. Success restarts the application, and
 * failure shows a long toast.
 */
package com.soundcloud.creators.account;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.soundcloud.android.account.UserAccountOperations;
import com.soundcloud.android.account.UserAccountRemoved;
import com.soundcloud.android.account.UserSessionProvider;
import com.soundcloud.creators.CreatorsApplication;
import com.soundcloud.creators.R;
import com.soundcloud.rx.DefaultSubscriber;
import com.soundcloud.rx.ExecutionStrategy;
import com.soundcloud.ui.Toaster;

public class LogoutPresenter {

    /**
     * CANCELABLE offers confirm and cancel buttons and checks the session first. MANDATORY offers
     * only the confirm button.
     */
    public enum Type {CANCELABLE, MANDATORY}

    private final UserAccountOperations accountOperations;
    private final UserSessionProvider sessionProvider;
    private final ExecutionStrategy<UserAccountRemoved> logoutExecutionStrategy;
    final Toaster toaster;

    public LogoutPresenter(UserAccountOperations accountOperations,
                           UserSessionProvider sessionProvider,
                           ExecutionStrategy<UserAccountRemoved> logoutExecutionStrategy,
                           Toaster toaster) {
        this.accountOperations = accountOperations;
        this.sessionProvider = sessionProvider;
        this.logoutExecutionStrategy = logoutExecutionStrategy;
        this.toaster = toaster;
    }

    public Dialog createDialog(Type type, Context context) {
        final Dialog dialog;
        switch (type) {
            case CANCELABLE:
                // The login state is read when the dialog is created, not when the button is
                // pressed. A logged-out session gets an acknowledgement dialog with no logout
                // action.
                dialog = sessionProvider.getUserSession().loggedIn()
                        ? createCancelableLogoutDialog(context)
                        : createAlreadyLoggedOutDialog(context);
                break;
            case MANDATORY:
                dialog = createMandatoryLogoutDialog(context);
                break;
            default:
                // Reached only by a Type value that has no case above. A null type throws
                // NullPointerException at the switch instead.
                throw new IllegalArgumentException("unexpected dialog type: " + type);
        }
        return dialog;
    }

    /**
     * Public, so it can also be called outside createDialog. Because setCancelable(false) stops
     * the Back key from closing it, the confirm button is its only way out.
     */
    public Dialog createMandatoryLogoutDialog(final Context context) {
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(context.getString(R.string.logout_forced_message))
                .setPositiveButton(R.string.logout_confirm_label, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        logout(context);
                    }
                })
                .setCancelable(false)
                .create();

        // prevent closing this dialog by touching anywhere else than on the dialog
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    private Dialog createCancelableLogoutDialog(final Context context) {

        return new AlertDialog.Builder(context)
                .setMessage(context.getString(R.string.logout_message))
                .setPositiveButton(R.string.logout_confirm_label, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        logout(context);
                    }
                })
                .setNegativeButton(R.string.logout_cancel_label, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // cancel closes the dialog and fires any cancel listener without starting
                        // logout.
                        dialogInterface.cancel();
                    }
                })
                .create();
    }

    /**
     * Uses the permalink of the session current at click time as the account to remove. compose
     * applies the injected strategy to the logout observable before the subscriber is attached.
     */
    final void logout(final Context context) {
        final String username = sessionProvider.getUserSession().permalink();
        accountOperations.logout(username)
                .compose(logoutExecutionStrategy)
                .subscribe(new DefaultSubscriber<UserAccountRemoved>() {

                    @Override
                    public void onError(Throwable e) {
                        // Failure only shows a toast, built from the context captured when the
                        // dialog was created.
                        toaster.longToast(context.getString(R.string.logout_failed_message));
                    }

                    @Override
                    public void onNext(UserAccountRemoved args) {
                        // A successful removal restarts the application through the same captured
                        // context.
                        CreatorsApplication.restart(context);
                    }
                });
    }

    /**
     * Used when a cancelable logout is requested while no user is logged in. Its only button
     * closes it.
     */
    private Dialog createAlreadyLoggedOutDialog(Context context) {
        return new AlertDialog.Builder(context)
                .setMessage(context.getString(R.string.logout_already_logged_out_message))
                .setPositiveButton(R.string.logout_ok_label, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                })
                .create();
    }
}
