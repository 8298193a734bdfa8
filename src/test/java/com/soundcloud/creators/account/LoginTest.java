/*
 * Robolectric tests that drive the login screen through email, Facebook and Google sign-in against
 * the local API server, and check each outcome: stored account, welcome toast and restart into
 * MainActivity, or an error dialog. The helpers stand in for the user by filling fields, clicking
 * buttons and answering each activity the login starts with a result code. The Facebook and Google
 * stubs are configured through static setters (user token, consent, Play Services status), so
 * tearDown resets them after each test and calls the server's pointAppHere.
 */
package com.soundcloud.creators.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.login.LoginManager;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.soundcloud.api.BackendModule;
import com.soundcloud.creators.MainActivity;
import com.soundcloud.creators.R;
import com.soundcloud.creators.TestApp;
import com.soundcloud.stubs.server.LocalApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private LocalApiServer server;
    private ActivityController<LoginActivity> controller;
    private LoginActivity activity;

    @Before
    public void setUp() {
        server = TestApp.server();
        // setup() runs the activity through create, start and resume, so its views exist before
        // any test clicks them.
        controller = Robolectric.buildActivity(LoginActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        // These setters are static, so a value left by one test would still be in place for the
        // next; each is put back to its neutral value here.
        LoginManager.setUserToken(null);
        GoogleApiClient.setUserToken(null);
        GoogleApiClient.setConsentRequired(false);
        GoogleApiClient.setPlayServicesStatus(ConnectionResult.SUCCESS);
        server.pointAppHere();
    }

    @Test
    public void emailSignInStoresTheAccountWelcomesAndRestartsIntoTheMainTabs() throws Exception {
        signInWith(TestApp.EMAIL, TestApp.PASSWORD);

        assertSignedInAsTestUser();
    }

    @Test
    public void emailSignInErrorsShowTheirMessage() throws Exception {
        // The four attempts reuse one screen in order, and each goes through awaitError, which
        // closes the dialog; otherwise the next awaitError would find the earlier dialog by its
        // tag and return its old message at once.
        signInWith("", "");
        assertEquals(app.getString(R.string.login_error_no_email), awaitError());
        signInWith(TestApp.EMAIL, "");
        assertEquals(app.getString(R.string.login_error_no_password), awaitError());
        signInWith(TestApp.EMAIL, "wrong");
        assertEquals(app.getString(R.string.login_error_invalid_credentials), awaitError());
        // no network: the host does not resolve (a refused connection gives the undefined error)
        System.setProperty(BackendModule.SIGN_IN_API_URL_PROPERTY, "http://nohost.invalid");
        signInWith(TestApp.EMAIL, TestApp.PASSWORD);
        assertEquals(app.getString(R.string.login_error_no_connection), awaitError());
    }

    @Test
    public void forgotPasswordOpensTheBrowser() {
        activity.findViewById(R.id.forgot_password).performClick();

        // getNextStartedActivity takes the intent off the queue, so it is checked only once.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("/login/forgot", intent.getData().getPath());
    }

    @Test
    public void facebookSignInExchangesTheFacebookToken() throws Exception {
        LoginManager.setUserToken("facebook-test-token");
        activity.findViewById(R.id.login_facebook).performClick();
        answerStartedActivity(LoginManager.ACTION_LOGIN, Activity.RESULT_OK);

        assertSignedInAsTestUser();
    }

    @Test
    public void facebookTokenWithoutAccountShowsNoAccountLinked() throws Exception {
        LoginManager.setUserToken("facebook-unlinked-token");
        activity.findViewById(R.id.login_facebook).performClick();
        answerStartedActivity(LoginManager.ACTION_LOGIN, Activity.RESULT_OK);

        assertEquals(app.getString(R.string.login_error_no_account_linked, "Facebook"), awaitError());
    }

    @Test
    public void facebookCancelShowsNothingAndFacebookErrorShowsSomethingWentWrong() throws Exception {
        activity.findViewById(R.id.login_facebook).performClick();
        // A cancel shows no dialog; the looper is run first so that any dialog the cancel would
        // post is already shown when the null check runs.
        answerStartedActivity(LoginManager.ACTION_LOGIN, Activity.RESULT_CANCELED);
        ShadowLooper.idleMainLooper();
        assertNull(errorDialog());

        activity.findViewById(R.id.login_facebook).performClick();
        // RESULT_FIRST_USER is neither OK nor CANCELED, so it stands for a Facebook failure and
        // must lead to the generic error.
        answerStartedActivity(LoginManager.ACTION_LOGIN, Activity.RESULT_FIRST_USER);
        assertEquals(app.getString(R.string.something_went_wrong), awaitError());
    }

    @Test
    public void googleSignInChoosesTheAccountThenExchangesItsToken() throws Exception {
        chooseGoogleAccount("google-test-token");

        assertSignedInAsTestUser();
    }

    @Test
    public void googleSignInAfterAFailedOneAsksForTheAccountAgainOnTheSameScreen() throws Exception {
        chooseGoogleAccount("google-unlinked-token");
        assertEquals(app.getString(R.string.login_error_no_account_linked, "Google"), awaitError());

        // The second choice on the same activity shows that, after the unlinked-account error,
        // Google sign-in can start the chooser again and reach a normal sign-in.
        chooseGoogleAccount("google-test-token");

        assertSignedInAsTestUser();
    }

    @Test
    public void googleConsentEndsQuietlyUnlessGivenThenSignsIn() throws Exception {
        GoogleApiClient.setConsentRequired(true);
        chooseGoogleAccount("google-test-token");
        // The consent screen is started after the account is chosen and its token is exchanged,
        // which runs asynchronously, so this waits; peek leaves the intent queued for
        // answerStartedActivity to consume.
        TestApp.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        answerStartedActivity(GoogleApiClient.ACTION_CONSENT, Activity.RESULT_CANCELED);
        ShadowLooper.idleMainLooper();
        assertNull(errorDialog());
        // A cancelled consent leaves the login screen open with no error dialog.
        assertFalse(activity.isFinishing());

        chooseGoogleAccount("google-test-token");
        TestApp.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        // Consent is switched off before answering OK, so the stub no longer asks for it when the
        // token is requested again after consent.
        GoogleApiClient.setConsentRequired(false);
        answerStartedActivity(GoogleApiClient.ACTION_CONSENT, Activity.RESULT_OK);

        assertSignedInAsTestUser();
    }

    @Test
    public void googleWithoutPlayServicesOffersTheFixOrSaysTheDeviceIsUnsupported() {
        GoogleApiClient.setPlayServicesStatus(ConnectionResult.SERVICE_MISSING);
        activity.findViewById(R.id.login_google).performClick();
        ShadowLooper.idleMainLooper();
        // With SERVICE_MISSING the screen shows a dialog (the offered fix); with API_UNAVAILABLE
        // it shows only an unsupported-device toast.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        GoogleApiClient.setPlayServicesStatus(ConnectionResult.API_UNAVAILABLE);
        activity.findViewById(R.id.login_google).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.login_error_google_unsupported_device), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recreatedLoginScreenKeepsItsOneLoginFragment() {
        // recreate() rebuilds the activity the way a configuration change does; restored fragments
        // plus a newly added one would make the count 2.
        LoginActivity recreated = controller.recreate().get();

        int loginFragments = 0;
        for (Fragment fragment : recreated.getSupportFragmentManager().getFragments()) {
            loginFragments += fragment instanceof LoginFragment ? 1 : 0;
        }
        assertEquals(1, loginFragments);
        assertNotNull(recreated.findViewById(R.id.login_email));
    }

    /**
     * Sets both fields and taps continue; validation and the request happen in the app, and the
     * result is read later through awaitError or assertSignedInAsTestUser.
     */
    private void signInWith(String email, String password) {
        ((EditText) activity.findViewById(R.id.login_email)).setText(email);
        ((EditText) activity.findViewById(R.id.login_password)).setText(password);
        activity.findViewById(R.id.login_continue).performClick();
    }

    /** Taps "Continue with Google" and picks the account with this token in the chooser. */
    private void chooseGoogleAccount(String token) {
        // The click is followed by running the looper so the chooser intent is started before it
        // is answered; the token is set before the answer because the exchange reads it while the
        // result is handled.
        activity.findViewById(R.id.login_google).performClick();
        ShadowLooper.idleMainLooper();
        GoogleApiClient.setUserToken(token);
        answerStartedActivity(GoogleApiClient.ACTION_CHOOSE_ACCOUNT, Activity.RESULT_OK);
    }

    /** The user finishes the activity the login started (Facebook login, Google account chooser). */
    private void answerStartedActivity(String action, int resultCode) {
        // Consumes the next started intent and checks its action, so a test fails if the login
        // started some other activity first.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(action, started.getAction());
        // Delivers the result with a null data intent to the activity's onActivityResult, as if
        // the user had finished the started screen.
        shadowOf(activity).receiveResult(started, resultCode, null);
    }

    /**
     * The account is in AccountManager with the server's token, the welcome names the user, and the
     * login screen restarts the app into the main tabs.
     */
    private void assertSignedInAsTestUser() throws Exception {
        // The restart intent is queued only once sign-in completes, and the activity then
        // finishes, so waiting for isFinishing orders the checks that follow.
        TestApp.idleUntil(() -> activity.isFinishing());
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        AccountManager accountManager = AccountManager.get(app);
        Account[] accounts = accountManager.getAccountsByType(app.getString(R.string.account_type_creators));
        // Exactly one account of the creators type must exist, so a failed attempt followed by a
        // successful one must not leave a second account.
        assertEquals(1, accounts.length);
        assertEquals("test-user", accounts[0].name);
        // The stored access token must be the one the local server issued for the test user, not
        // the Facebook or Google token that was exchanged.
        assertEquals(server.tokenFor(TestApp.USER_URN),
                accountManager.peekAuthToken(accounts[0], app.getString(R.string.auth_token_type_access_token)));
        assertEquals("Signed in as test-user", ShadowToast.getTextOfLatestToast());
    }

    /** Waits for the error dialog, returns its message and closes it. */
    private String awaitError() throws Exception {
        // Waits for the dialog to appear, reads its standard message view, dismisses it and runs
        // the looper so the fragment is removed before the next errorDialog lookup.
        TestApp.idleUntil(() -> errorDialog() != null);
        DialogFragment dialog = errorDialog();
        String message = ((TextView) dialog.getDialog().findViewById(android.R.id.message)).getText().toString();
        dialog.dismiss();
        ShadowLooper.idleMainLooper();
        return message;
    }

    /**
     * Finds the fragment by the ERROR dialog tag and returns it only while it is added and has a
     * created Dialog; otherwise it returns null, so a fragment still being removed counts as
     * absent.
     */
    private DialogFragment errorDialog() {
        Fragment dialog = activity.getSupportFragmentManager()
                .findFragmentByTag(LoginStatusDialogDisplayer.DialogType.ERROR.getTag());
        return dialog != null && dialog.isAdded() && ((DialogFragment) dialog).getDialog() != null
                ? (DialogFragment) dialog : null;
    }
}
