/*
 * Builds the account objects for the creators app, with each method taking its inputs as
 * parameters so an injector or caller can wire them together. The chain starts from the
 * user-account and throwable bundlers, which combine into a bundler for an observable of a user
 * account. That bundler, the platform AccountManager, the add-account options bundler and the type
 * converter together form the storage. Both the session provider and the account operations are
 * then built on that one storage. The module keeps no state, so whether any instance is shared is
 * decided by whoever calls it.
 */
package com.soundcloud.creators.account;

import android.accounts.AccountManager;
import android.app.Application;
import android.content.res.Resources;

import com.soundcloud.android.Bundler;
import com.soundcloud.android.ThrowableBundler;
import com.soundcloud.android.account.AccountTypeConverter;
import com.soundcloud.android.account.AddAccountOptions;
import com.soundcloud.android.account.AddAccountOptionsBundler;
import com.soundcloud.android.account.AndroidUserAccountStorage;
import com.soundcloud.android.account.UserAccount;
import com.soundcloud.android.account.UserAccountBundler;
import com.soundcloud.android.account.UserAccountOperations;
import com.soundcloud.android.account.UserAccountStorage;
import com.soundcloud.android.account.UserSessionProvider;
import com.soundcloud.rx.SingleBlockingObservableBundler;

import rx.Observable;

public class AccountModule {
    /**
     * Android hands back the AccountManager for the given context; passing the Application keeps
     * it independent of any single activity.
     */
    public AccountManager accountManager(Application application) {
        return AccountManager.get(application);
    }

    public Bundler<AddAccountOptions> addAccountOptionsBundler() {
        return new AddAccountOptionsBundler();
    }

    public Bundler<UserAccount> userAccountBundler() {
        return new UserAccountBundler();
    }

    public AccountTypeConverter accountTypeFactory(Resources resources) {
        return AccountTypeConverter.create(resources);
    }

    public Bundler<Throwable> throwableBundler() {
        return new ThrowableBundler();
    }

    /**
     * The two bundlers arriving here are the ones produced by userAccountBundler and
     * throwableBundler when the factories wire this module.
     */
    public Bundler<Observable<UserAccount>> userAccountObservableBundler(Bundler<UserAccount> userAccountBundler, Bundler<Throwable> throwableBundler) {
        return new SingleBlockingObservableBundler<>(userAccountBundler, throwableBundler);
    }

    /**
     * All four inputs come from other methods of this module, and the storage built here is the
     * single dependency of both userSessionProvider and userAccountOperations.
     */
    public UserAccountStorage userAccountStorage(AccountManager accountManager, Bundler<AddAccountOptions> addAccountOptionsBundler, Bundler<Observable<UserAccount>> userAccountObservableBundler, AccountTypeConverter typeFactory) {
        return new AndroidUserAccountStorage(accountManager, addAccountOptionsBundler, userAccountObservableBundler, typeFactory);
    }

    public UserSessionProvider userSessionProvider(UserAccountStorage userAccountStorage) {
        return new UserSessionProvider(userAccountStorage);
    }

    public UserAccountOperations userAccountOperations(UserAccountStorage userAccountStorage) {
        return new UserAccountOperations(userAccountStorage);
    }
}
