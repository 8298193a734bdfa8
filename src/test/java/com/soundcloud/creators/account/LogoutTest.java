/*
 * Robolectric tests of signing out: a confirmed sign-out, a sign-out after the account was already
 * removed, and a forced sign-out after the server rejects the token. setUp signs in the test user
 * and marks the first sign-in as done, so a restart without an account lands on LoginActivity.
 * Each test shows or waits for the LogoutDialogFragment and reads the AlertDialog message through
 * the two static helpers.
 */
package com.soundcloud.creators.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.soundcloud.android.model.Urn;
import com.soundcloud.creators.ApplicationProperties;
import com.soundcloud.creators.MainActivity;
import com.soundcloud.creators.R;
import com.soundcloud.creators.TestApp;
import com.soundcloud.creators.tracks.TrackDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestApp.signIn();
        // as after a sign-in on the login screen, the login intent is the login screen (not the intro)
        new ApplicationProperties(app).markFirstSignInDone();
    }

    @Test
    public void confirmedSignOutRemovesTheAccountAndRestartsAtLogin() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // show() only queues the fragment transaction; running the main looper creates the dialog
        // so getDialog() is not null.
        LogoutDialogFragment.cancellable().show(main.getSupportFragmentManager(), "logout");
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) logoutDialog(main).getDialog();
        assertEquals(app.getString(R.string.logout_message), messageOf(dialog));

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The restart intent is started asynchronously after the account is removed, so this waits
        // for it without consuming it.
        TestApp.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);

        assertEquals(0, AccountManager.get(app).getAccountsByType(app.getString(R.string.account_type_creators)).length);
        // MainActivity built from the restart intent finds no account, finishes at once and starts
        // LoginActivity, which is what the two asserts check.
        Activity restarted = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
        assertTrue(restarted.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signOutAfterTheAccountWasRemovedInTheSettingsSaysAlreadySignedOut() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AccountManager accountManager = AccountManager.get(app);
        // Removing the account directly stands in for the user deleting it in the system settings
        // while the main screen is still open.
        accountManager.removeAccountExplicitly(
                accountManager.getAccountsByType(app.getString(R.string.account_type_creators))[0]);

        LogoutDialogFragment.cancellable().show(main.getSupportFragmentManager(), "logout");
        ShadowLooper.idleMainLooper();

        AlertDialog dialog = (AlertDialog) logoutDialog(main).getDialog();
        assertEquals(app.getString(R.string.logout_already_logged_out_message), messageOf(dialog));
    }

    @Test
    public void unauthorizedOnAGuardedScreenShowsTheForcedSignOut() throws Exception {
        // Revoking the test user's token makes the server reject the next request as unauthorized.
        TestApp.server().revoke(TestApp.server().tokenFor(TestApp.USER_URN));
        // A plain Activity launches the detail screen through its own helper, and the detail
        // activity is then built from that intent so it gets the same URN extra.
        TrackDetailActivity.startWithUrn(Urn.create("soundcloud:tracks:10"),
                Robolectric.buildActivity(Activity.class).get());
        FragmentActivity detail = Robolectric.buildActivity(TrackDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();

        // The forced dialog appears only after the failed request returns, so this waits until the
        // fragment exists and has created its dialog.
        TestApp.idleUntil(() -> logoutDialog(detail) != null && logoutDialog(detail).getDialog() != null);
        AlertDialog dialog = (AlertDialog) logoutDialog(detail).getDialog();
        assertEquals(app.getString(R.string.logout_forced_message), messageOf(dialog));
        // A back press must leave the forced dialog showing, so the user cannot dismiss it without
        // signing out.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }

    /**
     * Returns the first LogoutDialogFragment in the activity's fragment manager, or null if none
     * is added.
     */
    private static LogoutDialogFragment logoutDialog(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LogoutDialogFragment) {
                return (LogoutDialogFragment) fragment;
            }
        }
        return null;
    }

    private static String messageOf(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
