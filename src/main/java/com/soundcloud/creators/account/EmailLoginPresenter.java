/*
 * Drives the email login screen of a support Fragment through its lifecycle callbacks. Once the
 * view is created, it wires up the continue button, the password field's Done action and the
 * forgot-password link. The continue button and the Done action both read the two text fields and
 * go through login, which checks for empty input before subscribing to the account login call. The
 * result goes to a LoginSubscriber that reports errors through a LoginStatusDialogDisplayer and
 * the EmailLoginErrorMapper. The single subscription field is shared by login and onStop, and
 * onStop cancels any pending attempt when the fragment stops.
 */
package com.soundcloud.creators.account;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.soundcloud.android.account.EmailAndPassword;
import com.soundcloud.android.account.UserAccountAdded;
import com.soundcloud.android.account.UserAccountOperations;
import com.soundcloud.creators.ApplicationProperties;
import com.soundcloud.creators.R;
import com.soundcloud.java.checks.Preconditions;
import com.soundcloud.lightcycle.SupportFragmentLightCycleDispatcher;
import com.soundcloud.rx.ExecutionStrategy;
import com.soundcloud.ui.Toaster;
import com.soundcloud.utils.AndroidPlatform;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

public class EmailLoginPresenter extends SupportFragmentLightCycleDispatcher<Fragment> {

    /**
     * These credentials are read only by continueAsTestUser, which passes them straight to login.
     */
    static final String TEST_USER_EMAIL = "test-user@mail.example";
    static final String TEST_USER_PASSWORD = "<test-user-password>";

    private final Toaster toaster;
    private final UserAccountOperations accountOperations;
    private final ExecutionStrategy<UserAccountAdded> executionStrategy;
    private final Intent returnIntent;
    private final ApplicationProperties applicationProperties;

    /**
     * Starts as an empty subscription so that login and onStop can unsubscribe without a null
     * check, even before the first attempt.
     */
    private Subscription subscription;

    public EmailLoginPresenter(UserAccountOperations accountOperations, ExecutionStrategy<UserAccountAdded> executionStrategy, Toaster toaster, Intent returnIntent, ApplicationProperties applicationProperties) {
        this.accountOperations = Preconditions.checkNotNull(accountOperations);
        this.executionStrategy = Preconditions.checkNotNull(executionStrategy);
        this.toaster = Preconditions.checkNotNull(toaster);
        this.returnIntent = Preconditions.checkNotNull(returnIntent);
        this.applicationProperties = Preconditions.checkNotNull(applicationProperties);
        this.subscription = Subscriptions.empty();
    }

    @Override
    public void onViewCreated(Fragment fragment, View view, Bundle savedInstanceState) {
        super.onViewCreated(fragment, view, savedInstanceState);
        // The cast assumes the host is an AppCompatActivity; any other activity type throws
        // ClassCastException here.
        setupViews(view, (AppCompatActivity) fragment.getActivity());
    }

    private void setupViews(final View view, final AppCompatActivity activity) {
        setupContinueAsTestUserView(view, activity);
        setupContinueView(view, activity);
        setupPasswordView(view, activity);
        setupForgotPasswordView(view, activity);
    }

    private void setupContinueAsTestUserView(final View view, final AppCompatActivity activity) {
        // The test user login button is always hidden
        view.findViewById(R.id.login_as_test_user).setVisibility(View.GONE);
    }

    private void continueAsTestUser(AppCompatActivity activity) {
        login(activity, TEST_USER_EMAIL, TEST_USER_PASSWORD);
    }

    private void setupContinueView(final View view, final AppCompatActivity activity) {
        view.findViewById(R.id.login_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures the root view and activity from setup and reads the fields
                // only at click time, so it always sends their current text.
                continueWithCredentials(view, activity);
            }
        });
    }

    /**
     * Reads whatever text the two fields hold when called; blank fields are not filtered here but
     * rejected by login's emptiness checks.
     */
    final void continueWithCredentials(View loginView, AppCompatActivity activity) {
        EditText email = (EditText) loginView.findViewById(R.id.login_email);
        EditText password = (EditText) loginView.findViewById(R.id.login_password);
        login(activity, email.getText().toString(), password.getText().toString());
    }

    private void login(AppCompatActivity activity, String emailText, String passwordText) {

        // A new mapper and dialog displayer are made for each attempt, bound to this activity's
        // Resources and to the toaster.
        final EmailLoginErrorMapper emailLoginErrorMapper = new EmailLoginErrorMapper(activity.getResources());
        final LoginStatusDialogDisplayer dialogDisplayer = new LoginStatusDialogDisplayer(activity, toaster);

        // Email is checked first: with both fields empty, only the missing-email error is shown
        // and no login call starts.
        if (emailText.isEmpty()) {
            dialogDisplayer.showError(R.string.login_error_no_email);
        } else if (passwordText.isEmpty()) {
            dialogDisplayer.showError(R.string.login_error_no_password);
        } else {
            // Each attempt releases the one before it, so onStop has only the most recent one left.
            subscription.unsubscribe();
            // The injected execution strategy transforms the login observable before subscribing,
            // and the subscriber receives the return intent and application properties for use
            // once the attempt finishes.
            subscription = accountOperations.login(EmailAndPassword.create(emailText, passwordText))
                    .compose(executionStrategy)
                    .subscribe(new LoginSubscriber(activity, returnIntent, emailLoginErrorMapper, dialogDisplayer, applicationProperties));
        }
    }

    private void setupPasswordView(final View view, final AppCompatActivity activity) {
        final EditText passwordEditText = (EditText) view.findViewById(R.id.login_password);
        // The field is masked in code by a PasswordTransformationMethod, and the default typeface
        // is set explicitly first.
        passwordEditText.setTypeface(Typeface.DEFAULT);
        passwordEditText.setTransformationMethod(new PasswordTransformationMethod());
        passwordEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the Done action is consumed; returning false for any other action leaves it
                // to the default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Hides the keyboard, then takes the same path as the continue button.
                    AndroidPlatform.hideKeyboardFor(passwordEditText);
                    continueWithCredentials(view, activity);
                    handled = true;
                }
                return handled;
            }
        });
    }

    private void setupForgotPasswordView(final View view, final AppCompatActivity activity) {
        view.findViewById(R.id.forgot_password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchBrowser(activity, Uri.parse("https://soundcloud.com/login/forgot"));
            }
        });
    }

    final void launchBrowser(AppCompatActivity activity, Uri forgotPasswordUri) {
        // Hands the URI to whatever app handles ACTION_VIEW for it, leaving the login screen in
        // the back stack.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, forgotPasswordUri));
    }

    @Override
    public void onStop(Fragment fragment) {
        // Unsubscribing before super.onStop drops the pending login so its subscriber does not act
        // on a stopped screen; unsubscribing an already finished or empty RxJava subscription has
        // no effect.
        subscription.unsubscribe();
        super.onStop(fragment);
    }
}
