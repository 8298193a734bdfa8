/*
 * Replaces AccountManager.addAccount under Robolectric. It finds the app's authenticator service
 * by ACTION_AUTHENTICATOR_INTENT, builds and binds it on the main thread, and calls its
 * IAccountAuthenticator binder directly. The answer is kept in a one-element array; if it carries
 * an intent and an activity was given, that activity starts it. The answer is returned through an
 * already-completed future, and any callback is posted to the given handler or the main looper.
 */
package com.soundcloud.creators;

import android.Manifest;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.IAccountAuthenticator;
import android.accounts.IAccountAuthenticatorResponse;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAccountManager;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of AccountManager that Robolectric leaves out: as Android does, addAccount binds
 * the authenticator service that the app's manifest declares and calls its authenticator through
 * its binder. Registered for the tests and the start in robolectric.properties.
 */
@Implements(AccountManager.class)
public class ShadowHostAccountManager extends ShadowAccountManager {

    @Implementation
    @Override
    protected AccountManagerFuture<Bundle> addAccount(String accountType, String authTokenType,
                                                      String[] requiredFeatures, Bundle options, Activity activity,
                                                      AccountManagerCallback<Bundle> callback, Handler handler) {
        final Application app = RuntimeEnvironment.getApplication();
        final Intent intent = new Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT).setPackage(app.getPackageName());
        // The response stub writes into this array, and it is read only after the binder call
        // returns. An authenticator that has not answered by then leaves it null, which getResult
        // reports as "no result".
        final Bundle[] result = new Bundle[1];
        try {
            List<ResolveInfo> services = app.getPackageManager().queryIntentServices(intent, 0);
            // The first matching service is taken; an empty list throws, and the catch turns that
            // into the "no authenticator" IllegalStateException.
            final Class<? extends Service> type = Class.forName(services.get(0).serviceInfo.name).asSubclass(Service.class);
            IBinder binder = onMainThread(new Callable<IBinder>() {
                @Override
                public IBinder call() {
                    return Robolectric.buildService(type, intent).create().get().onBind(intent);
                }
            });
            // Granted before the call, because an authenticator built on
            // AbstractAccountAuthenticator refuses binder callers that lack this permission.
            shadowOf(app).grantPermissions(Manifest.permission.ACCOUNT_MANAGER);
            IAccountAuthenticator.Stub.asInterface(binder).addAccount(new IAccountAuthenticatorResponse.Stub() {
                @Override
                public void onResult(Bundle value) {
                    result[0] = value;
                }

                @Override
                public void onRequestContinued() {
                }

                // An error is stored as a Bundle with KEY_ERROR_CODE, which getResult turns into
                // an AuthenticatorException carrying the message.
                @Override
                public void onError(int errorCode, String errorMessage) {
                    result[0] = new Bundle();
                    result[0].putInt(AccountManager.KEY_ERROR_CODE, errorCode);
                    result[0].putString(AccountManager.KEY_ERROR_MESSAGE, errorMessage);
                }
            }, accountType, authTokenType, requiredFeatures, options == null ? new Bundle() : options);
        } catch (Exception e) {
            throw new IllegalStateException("no authenticator for " + accountType, e);
        }
        // Like the platform, starts the returned intent for a caller that passed an activity;
        // without one, the caller reads the intent from the Bundle.
        if (activity != null && result[0] != null && result[0].containsKey(AccountManager.KEY_INTENT)) {
            activity.startActivity((Intent) result[0].getParcelable(AccountManager.KEY_INTENT));
        }
        // The future is complete when created: cancel returns false, and both getResult forms
        // return at once, ignoring any timeout.
        final AccountManagerFuture<Bundle> future = new AccountManagerFuture<Bundle>() {
            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                return false;
            }

            @Override
            public boolean isCancelled() {
                return false;
            }

            @Override
            public boolean isDone() {
                return true;
            }

            @Override
            public Bundle getResult() throws AuthenticatorException {
                if (result[0] == null || result[0].containsKey(AccountManager.KEY_ERROR_CODE)) {
                    throw new AuthenticatorException(result[0] == null ? "no result"
                            : result[0].getString(AccountManager.KEY_ERROR_MESSAGE));
                }
                return result[0];
            }

            @Override
            public Bundle getResult(long timeout, TimeUnit unit) throws AuthenticatorException {
                return getResult();
            }
        };
        if (callback != null) {
            // The callback runs later on the handler's looper, or the main looper when none is
            // given, so it fires only once that looper is idled.
            new Handler(handler == null ? Looper.getMainLooper() : handler.getLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.run(future);
                }
            });
        }
        return future;
    }

    /**
     * As on Android, the service is created and bound on the main thread, also when addAccount is
     * called from another (the app signs in on a background thread, while the test idles the main
     * looper).
     */
    private static <T> T onMainThread(Callable<T> task) throws Exception {
        // Already on the main looper, the task runs inline; posting it and waiting would block on
        // its own queue until the timeout.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return task.call();
        }
        FutureTask<T> result = new FutureTask<>(task);
        new Handler(Looper.getMainLooper()).post(result);
        // Blocks the calling thread for up to 10 seconds while the main looper runs the task. A
        // timeout throws TimeoutException, and the task's own failure arrives wrapped in
        // ExecutionException.
        return result.get(10, TimeUnit.SECONDS);
    }
}
