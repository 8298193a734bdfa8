/*
 * RxJava subscriber that drives the login UI from a stream of UserAccountAdded events, forwarding
 * each stage to a LoginStatusDisplayer. When the subscription starts it shows progress, and an
 * error is mapped to a message and shown. A successful event welcomes the user, records the first
 * sign-in, and moves on to the return intent.
 */
package com.soundcloud.creators.account;

import android.app.Activity;
import android.content.Intent;

import com.soundcloud.android.account.UserAccountAdded;
import com.soundcloud.creators.ApplicationProperties;
import com.soundcloud.java.checks.Preconditions;

import rx.Subscriber;

class LoginSubscriber extends Subscriber<UserAccountAdded> {

    private final Activity activity;
    private final Intent returnIntent;
    private final LoginErrorMapper errorMapper;
    private final LoginStatusDisplayer displayer;
    private final ApplicationProperties applicationProperties;

    LoginSubscriber(Activity activity,
                    Intent returnIntent,
                    LoginErrorMapper errorMapper,
                    LoginStatusDisplayer displayer,
                    ApplicationProperties applicationProperties) {

        this.activity = Preconditions.checkNotNull(activity);
        this.returnIntent = Preconditions.checkNotNull(returnIntent);
        this.errorMapper = Preconditions.checkNotNull(errorMapper);
        this.displayer = Preconditions.checkNotNull(displayer);
        this.applicationProperties = Preconditions.checkNotNull(applicationProperties);
    }

    @Override
    public void onStart() {
        displayer.showProgress();
    }

    @Override
    public void onError(Throwable e) {
        displayer.showError(errorMapper.mapError(e));
    }

    @Override
    public void onNext(UserAccountAdded event) {
        displayer.showWelcome(event.userAccount());
        // The flag is written only while it is still set, so later sign-ins skip the write.
        if (applicationProperties.isFirstSignIn()) {
            applicationProperties.markFirstSignInDone();
        }
        // The return intent is started first, then finish closes the login activity so Back does
        // not return to it.
        activity.startActivity(returnIntent);
        activity.finish();
    }

    @Override
    public void onCompleted() {
        // In RxJava onCompleted is not called after onError, so the error dialog stays up. After a
        // successful stream, this call clears the progress dialog.
        displayer.hideAll();
    }
}
