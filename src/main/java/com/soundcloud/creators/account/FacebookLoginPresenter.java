/*
 * Connects a login button to Facebook sign-in and turns the returned access token into an account
 * login. On view creation the button's click calls login, which registers a callback bound to the
 * current activity and starts the SDK flow with an empty permission list. The host must pass
 * activity results to onActivityResult so the callback manager can fire that callback. A success
 * exchanges the token through operations.login, runs it through the execution strategy and
 * delivers it to a LoginSubscriber. Cancel, error, stream termination and onStop each end the
 * Facebook session through logout. The subscription field is shared between the callback, which
 * replaces it, and onStop, which cancels it.
 */
package com.soundcloud.creators.account;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.soundcloud.android.account.ThirdPartyToken;
import com.soundcloud.android.account.UserAccountAdded;
import com.soundcloud.android.account.UserAccountOperations;
import com.soundcloud.creators.ApplicationProperties;
import com.soundcloud.creators.R;
import com.soundcloud.java.checks.Preconditions;
import com.soundcloud.lightcycle.SupportFragmentLightCycleDispatcher;
import com.soundcloud.log.Log;
import com.soundcloud.rx.ExecutionStrategy;
import com.soundcloud.ui.Toaster;

import rx.functions.Action0;
import rx.subscriptions.Subscriptions;
import rx.Subscription;

import java.util.Collections;
import java.util.List;

public class FacebookLoginPresenter extends SupportFragmentLightCycleDispatcher<Fragment> {

    private static final String TAG = "FacebookSSO";

    /**
     * Passed as the read-permission list, so the login request names no permissions.
     */
    private static final List<String> NO_PERMISSIONS = Collections.emptyList();

    private final UserAccountOperations operations;
    private final ExecutionStrategy<UserAccountAdded> executionStrategy;
    private final Toaster toaster;
    private final Intent returnIntent;
    private final CallbackManager callbackManager;
    private final ApplicationProperties applicationProperties;

    /**
     * Starts as an already-unsubscribed placeholder, so the first unsubscribe, in onSuccess or
     * onStop, is a no-op instead of a null dereference.
     */
    private Subscription subscription;

    public FacebookLoginPresenter(UserAccountOperations operations, ExecutionStrategy<UserAccountAdded> executionStrategy,
                                  Toaster toaster, Intent intent, CallbackManager callbackManager, ApplicationProperties applicationProperties) {

        // Every dependency is checked here, so a missing one fails at construction rather than at
        // the first click.
        this.operations = Preconditions.checkNotNull(operations);
        this.executionStrategy = Preconditions.checkNotNull(executionStrategy);
        this.toaster = Preconditions.checkNotNull(toaster);
        this.returnIntent = Preconditions.checkNotNull(intent);
        this.callbackManager = Preconditions.checkNotNull(callbackManager);
        this.applicationProperties = Preconditions.checkNotNull(applicationProperties);
        this.subscription = Subscriptions.unsubscribed();
    }

    @Override
    public void onViewCreated(final Fragment fragment, View view, Bundle savedInstanceState) {
        super.onViewCreated(fragment, view, savedInstanceState);

        // The inflated layout must contain R.id.login_facebook; if it is missing, findViewById
        // returns null and this call throws.
        view.findViewById(R.id.login_facebook).setOnClickListener(loginClickListener(fragment));
    }


    private View.OnClickListener loginClickListener(final Fragment fragment) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                login(fragment);
            }
        };
    }

    final void login(Fragment fragment) {
        LoginManager loginManager = LoginManager.getInstance();
        // A fresh callback is registered on every click and bound to the fragment's current
        // activity. The cast requires that activity to be an AppCompatActivity.
        loginManager.registerCallback(callbackManager, new LoginResultFacebookCallback((AppCompatActivity)fragment.getActivity()));
        loginManager.logInWithReadPermissions(fragment, NO_PERMISSIONS);
    }

    /**
     * Package-private entry point. Every result delivered here goes to the callback manager, which
     * is how the callback registered in login receives success, cancel or error.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStop(Fragment fragment) {
        // Logout runs before the subscription is cancelled. Cancelling does not trigger
        // doOnTerminate, so this call is what ends the session when a login is still in flight at
        // stop.
        logout();
        subscription.unsubscribe();
        super.onStop(fragment);
    }

    final void logout() {
        // Replaces the callback registered in login with null before logging out.
        LoginManager.getInstance().registerCallback(callbackManager, null);
        LoginManager.getInstance().logOut();
    }

    /**
     * Non-static so it can replace the outer subscription and call the outer logout. The displayer
     * and subscriber are built once per callback, for the activity given at click time.
     */
    class LoginResultFacebookCallback implements FacebookCallback<LoginResult> {

        private final LoginSubscriber loginSubscriber;
        private final LoginStatusDisplayer statusDisplayer;

        public LoginResultFacebookCallback(AppCompatActivity activity) {
            ThirdPartyLoginErrorMapper errorMapper = ThirdPartyLoginErrorMapper.facebook(activity.getResources());
            statusDisplayer = new LoginStatusDialogDisplayer(activity, toaster);
            loginSubscriber = new LoginSubscriber(
                    activity, returnIntent, errorMapper, statusDisplayer, applicationProperties);
        }

        @Override
        public void onSuccess(LoginResult loginResult) {
            Log.d(TAG, "FacebookCallback.onSuccess: " + loginResult);
            final String token = loginResult.getAccessToken().getToken();
            // Cancels any earlier exchange first, so at most one login stream is held in the
            // field.
            subscription.unsubscribe();
            // doOnTerminate fires on both completion and error, so the Facebook session is logged
            // out whichever way the account login ends.
            subscription = operations.login(ThirdPartyToken.fromFacebook(token))
                    .compose(executionStrategy)
                    .doOnTerminate(logoutAction())
                    .subscribe(loginSubscriber);
        }

        private Action0 logoutAction() {
            return new Action0() {
                @Override
                public void call() {
                    logout();
                }
            };
        }

        @Override
        public void onCancel() {
            Log.d(TAG, "FacebookCallback.onCancel");
            logout();
        }

        @Override
        public void onError(FacebookException facebookException) {
            Log.e(TAG, facebookException, "FacebookCallback.onError");
            logout();
            // The error message goes through the displayer built for this callback's activity.
            statusDisplayer.showError(R.string.something_went_wrong);
        }
    }

}
