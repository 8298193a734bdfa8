/*
 * Drives Google sign-in for a login button through GoogleLoginOperations. onViewCreated first
 * initialises the operations with the activity, a connection callback and a failure listener, and
 * only then sets the click handler that calls connect, so a click cannot connect before init. When
 * the connection succeeds, LoginCallbacks starts authenticate and feeds its result, through the
 * execution strategy, to a LoginSubscriber. When it fails, ConnectionFailedListener opens a
 * resolution screen or error dialog, or shows a toast. Results of those screens come back through
 * onActivityResult under the two request codes, and onStop disconnects and cancels the shared
 * subscription.
 */
package com.soundcloud.creators.account;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.soundcloud.android.account.UserAccountAdded;
import com.soundcloud.creators.ApplicationProperties;
import com.soundcloud.creators.R;
import com.soundcloud.java.checks.Preconditions;
import com.soundcloud.lightcycle.SupportFragmentLightCycleDispatcher;
import com.soundcloud.log.Log;
import com.soundcloud.rx.ExecutionStrategy;
import com.soundcloud.ui.Toaster;

import rx.subscriptions.Subscriptions;
import rx.Subscription;

public class GoogleLoginPresenter extends SupportFragmentLightCycleDispatcher<Fragment> {

    private static final String TAG = "GoogleSSO";
    /**
     * Two distinct codes: connection-failure screens report under the first, and the second is
     * handed to authenticate. onActivityResult and shouldReceive accept only these two.
     */
    private static final int CONNECTION_REQUEST_CODE = 9001;
    private static final int RESOLUTION_REQUEST_CODE = 9002;

    final GoogleLoginOperations operations;

    private final ExecutionStrategy<UserAccountAdded> executionStrategy;
    private final Toaster toaster;
    private final Intent returnIntent;
    private final ApplicationProperties applicationProperties;

    /**
     * Begins unsubscribed so the first unsubscribe is a no-op; it is replaced on each connection
     * and cancelled at stop.
     */
    private Subscription subscription;

    public GoogleLoginPresenter(GoogleLoginOperations operations,
                                ExecutionStrategy<UserAccountAdded> executionStrategy,
                                Toaster toaster, Intent intent,
                                ApplicationProperties applicationProperties) {

        this.operations = Preconditions.checkNotNull(operations);
        this.executionStrategy = Preconditions.checkNotNull(executionStrategy);
        this.toaster = Preconditions.checkNotNull(toaster);
        this.returnIntent = Preconditions.checkNotNull(intent);
        this.applicationProperties = Preconditions.checkNotNull(applicationProperties);
        this.subscription = Subscriptions.unsubscribed();
    }

    @Override
    public void onViewCreated(Fragment fragment, View view, Bundle savedInstanceState) {
        super.onViewCreated(fragment, view, savedInstanceState);
        // The cast requires the hosting activity to be an AppCompatActivity; otherwise it throws
        // ClassCastException.
        AppCompatActivity activity = (AppCompatActivity)fragment.getActivity();
        operations.init(
                activity,
                new LoginCallbacks(activity),
                new ConnectionFailedListener(activity, toaster, CONNECTION_REQUEST_CODE));

        view.findViewById(R.id.login_google).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                operations.connect();
            }
        });
    }

    /**
     * A result under either code with RESULT_OK retries connect, which can reach onConnected
     * again. Any other result code, such as a cancel, disconnects and clears. Results under other
     * request codes, such as Facebook's, pass through untouched.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CONNECTION_REQUEST_CODE || requestCode == RESOLUTION_REQUEST_CODE) {
            if (resultCode == AppCompatActivity.RESULT_OK) {
                operations.connect();
            } else {
                operations.disconnectAndClear();
            }
        }
    }

    @Override
    public void onStop(Fragment fragment) {
        // Disconnects and clears the operations, then cancels any running authentication so its
        // subscriber no longer receives results after stop.
        operations.disconnectAndClear();
        subscription.unsubscribe();
        super.onStop(fragment);
    }

    /**
     * Static so the activity can test a request code without holding a presenter; it matches the
     * same two codes as onActivityResult.
     */
    static boolean shouldReceive(int requestCode) {
        return requestCode == RESOLUTION_REQUEST_CODE || requestCode == CONNECTION_REQUEST_CODE;
    }

    /**
     * Non-static so it can read the outer executionStrategy, toaster, returnIntent and properties
     * and replace the outer subscription.
     */
    private class LoginCallbacks implements GoogleApiClient.ConnectionCallbacks {
        private final AppCompatActivity activity;

        public LoginCallbacks(AppCompatActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onConnected(Bundle bundle) {
            // A fresh error mapper, displayer and subscriber are built on each connection, bound
            // to the activity captured at view creation.
            ThirdPartyLoginErrorMapper googleErrorMapper = ThirdPartyLoginErrorMapper.google(activity.getResources());
            LoginStatusDialogDisplayer statusDisplayer = new LoginStatusDialogDisplayer(activity, toaster);
            LoginSubscriber loginSubscriber = new LoginSubscriber(
                    activity, returnIntent, googleErrorMapper, statusDisplayer, applicationProperties);
            // Cancels any earlier authentication, so repeated connections keep only one stream in
            // the field.
            subscription.unsubscribe();
            subscription = operations.authenticate(activity, RESOLUTION_REQUEST_CODE)
                    .compose(executionStrategy)
                    .subscribe(loginSubscriber);
        }

        @Override
        public void onConnectionSuspended(int cause) {
            // A suspension is only logged; nothing here reconnects or cancels the running
            // authentication.
            Log.d(TAG, "onConnectionSuspended %d", cause);
        }
    }

    /**
     * Static, so it carries its own activity, toaster and request code instead of reaching into
     * the presenter.
     */
    private static class ConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {
        private final AppCompatActivity activity;
        private final Toaster toaster;
        private final int requestCode;

        public ConnectionFailedListener(AppCompatActivity activity, Toaster toaster, int requestCode) {
            this.activity = activity;
            this.toaster = toaster;
            this.requestCode = requestCode;
        }

        @Override
        public void onConnectionFailed(ConnectionResult connectionResult) {
            // Three outcomes are possible. A resolvable failure launches its resolution screen, a
            // user-recoverable error code shows the Play services error dialog, and anything else
            // shows an unsupported-device toast. The first two report back under requestCode.
            if (connectionResult.hasResolution()) {
                try {
                    connectionResult.startResolutionForResult(activity, requestCode);
                } catch (IntentSender.SendIntentException e) {
                    // If the resolution intent cannot be sent, the failure is only logged and the
                    // user sees nothing.
                    Log.e(TAG,e, "Error while login with Google");
                }
            } else {
                int errorCode = connectionResult.getErrorCode();
                if (GooglePlayServicesUtil.isUserRecoverableError(errorCode)) {
                    Dialog dialog = GooglePlayServicesUtil.getErrorDialog(errorCode, activity, requestCode);
                    dialog.show();
                } else {
                    toaster.shortToast(R.string.login_error_google_unsupported_device);
                }
            }
        }
    }
}
