/*
 * Supplies the login screen's dependencies: an execution strategy, a restart intent, the three
 * presenters and the Google operations. Each presenter method calls restartIntent itself rather
 * than taking an Intent parameter, so every presenter receives
 * CreatorsApplication.getRestartIntent() as its intent argument. Every method constructs a new
 * object per call; sharing, if any, is up to whoever calls them, such as the factory classes that
 * wrap these methods.
 */
package com.soundcloud.creators.account;

import android.content.Intent;

import com.facebook.CallbackManager;
import com.soundcloud.android.account.UserAccountAdded;
import com.soundcloud.android.account.UserAccountOperations;
import com.soundcloud.creators.ApplicationProperties;
import com.soundcloud.creators.CreatorsApplication;
import com.soundcloud.rx.DelayedAndroidExecutionStrategy;
import com.soundcloud.rx.ExecutionStrategy;
import com.soundcloud.rx.FatalExceptionRelayer;
import com.soundcloud.ui.Toaster;

import java.util.concurrent.TimeUnit;

public class LoginModule {

    ExecutionStrategy<UserAccountAdded> executionStrategy(FatalExceptionRelayer fatalExceptionRelayer) {
        // Built with a duration of one second; the Facebook and Google presenters apply this
        // strategy with compose to their login streams.
        return DelayedAndroidExecutionStrategy.create(fatalExceptionRelayer, 1, TimeUnit.SECONDS);
    }

    Intent restartIntent() {
        return CreatorsApplication.getRestartIntent();
    }

    EmailLoginPresenter emailLoginPresenter(UserAccountOperations operations,
                                            ExecutionStrategy<UserAccountAdded> executionStrategy,
                                            Toaster toaster,
                                            ApplicationProperties applicationProperties) {

        // The email presenter gets the same restart intent as the Facebook and Google presenters.
        return new EmailLoginPresenter(operations, executionStrategy, toaster, restartIntent(), applicationProperties);
    }

    FacebookLoginPresenter facebookLoginPresenter(UserAccountOperations operations,
                                                  ExecutionStrategy<UserAccountAdded> executionStrategy,
                                                  Toaster toaster,
                                                  CallbackManager callbackManager,
                                                  ApplicationProperties applicationProperties) {

        return new FacebookLoginPresenter(operations, executionStrategy, toaster, restartIntent(), callbackManager,
                applicationProperties);
    }

    /**
     * Wraps the account operations; the Google presenter receives this object rather than
     * UserAccountOperations directly.
     */
    GoogleLoginOperations googleLoginOperations(UserAccountOperations operations) {
        return new GoogleLoginOperations(operations);
    }

    GoogleLoginPresenter googleLoginPresenter(GoogleLoginOperations operations,
                                              ExecutionStrategy<UserAccountAdded> executionStrategy,
                                              Toaster toaster,
                                              ApplicationProperties applicationProperties) {
        return new GoogleLoginPresenter(operations, executionStrategy, toaster, restartIntent(), applicationProperties);
    }
}
