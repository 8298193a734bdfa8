/*
 * Stores the app's signed-in accounts in Android's AccountManager and reads them back. addAccount
 * and removeAccount wrap blocking AccountManager calls in Observables that do nothing until
 * subscribed. addAccount sends the options through AccountManager to the app's authenticator,
 * which signs in and stores the account, and then unwraps the Observable that comes back.
 * getAccount is a direct, synchronous read of the account name, its stored token and its user
 * data. The same converter turns the app's enums into AccountManager's type strings in every
 * method.
 */
package com.soundcloud.android.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.os.Bundle;

import com.soundcloud.android.Bundler;
import com.soundcloud.creators.account.UserAccountAdditionException;
import com.soundcloud.creators.account.UserAccountRemovalException;
import com.soundcloud.java.optional.Optional;

import java.io.IOException;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.functions.Func0;

/**
 * Keeps accounts in Android's AccountManager. Adding an account goes through
 * AccountManager.addAccount, which hands the options to the app's AccountAuthenticator and returns
 * its result. The blocking calls run when the returned Observables are subscribed to, so they must
 * be subscribed to off the main thread.
 */
public class AndroidUserAccountStorage implements UserAccountStorage {

    private final AccountManager accountManager;
    /**
     * Must match the bundler the authenticator unwraps with, since both sides use the same Bundle
     * keys.
     */
    private final Bundler<AddAccountOptions> addAccountOptionsBundler;
    private final Bundler<Observable<UserAccount>> userAccountObservableBundler;
    private final AccountTypeConverter typeConverter;

    public AndroidUserAccountStorage(AccountManager accountManager,
                                     Bundler<AddAccountOptions> addAccountOptionsBundler,
                                     Bundler<Observable<UserAccount>> userAccountObservableBundler,
                                     AccountTypeConverter typeConverter) {
        this.accountManager = accountManager;
        this.addAccountOptionsBundler = addAccountOptionsBundler;
        this.userAccountObservableBundler = userAccountObservableBundler;
        this.typeConverter = typeConverter;
    }

    @Override
    public Observable<UserAccount> addAccount(final AddAccountOptions options) {
        // defer postpones the blocking request until subscription, so it runs on whatever thread
        // subscribes, and every new subscription sends a new add-account request.
        return Observable.defer(new Func0<Observable<UserAccount>>() {
            @Override
            public Observable<UserAccount> call() {
                final Bundle result;
                try {
                    // The options Bundle always holds login data, so the authenticator takes its
                    // sign-in path rather than answering with the login screen; getResult blocks
                    // until it answers.
                    result = accountManager.addAccount(
                            typeConverter.accountType(options.userAccountType()),
                            typeConverter.tokenType(options.authenticationTokenType()),
                            null,
                            addAccountOptionsBundler.wrap(options),
                            null, null, null).getResult();
                } catch (OperationCanceledException | AuthenticatorException | IOException e) {
                    // Failures of the request itself become a UserAccountAdditionException error
                    // instead of being thrown.
                    return Observable.error(UserAccountAdditionException.from(e));
                }
                // The sign-in's own errors come back inside the result and keep their type.
                return userAccountObservableBundler.unwrap(result);
            }
        });
    }

    @Override
    public Observable<UserAccountRemoved> removeAccount(final RemoveAccountOptions options) {
        // fromCallable also waits for subscription, and anything thrown in call, including the
        // removal exceptions below, reaches the subscriber as an error.
        return Observable.fromCallable(new Callable<UserAccountRemoved>() {
            @Override
            public UserAccountRemoved call() throws Exception {
                // The account is matched by name and type; the authenticator names accounts after
                // the profile permalink, so username() must carry that value.
                final Account account = new Account(options.username(), typeConverter.accountType(options.type()));
                final boolean removed;
                try {
                    removed = accountManager.removeAccount(account, null, null).getResult();
                } catch (OperationCanceledException | AuthenticatorException | IOException e) {
                    throw UserAccountRemovalException.from(e);
                }
                // A request that completes but reports false is still treated as a failure.
                if (!removed) {
                    throw UserAccountRemovalException.from(new IllegalStateException("Account not removed: " + account));
                }
                return UserAccountRemoved.create(options.username(), options.type());
            }
        });
    }

    @Override
    public Optional<UserAccount> getAccount(UserAccount.Type type) {
        final Account[] accounts = accountManager.getAccountsByType(typeConverter.accountType(type));
        if (accounts.length == 0) {
            return Optional.absent();
        }
        // At most one account per type is expected; the first one is used.
        final Account account = accounts[0];
        final String accessToken = accountManager.peekAuthToken(account,
                typeConverter.tokenType(AuthenticationToken.Type.ACCESS_TOKEN));
        // An account without an access token counts as signed out; the authenticator writes the
        // token last.
        if (accessToken == null) {
            return Optional.absent();
        }
        final AndroidAccountUserData userData = AndroidAccountUserData.fromAccount(accountManager, account);
        return Optional.of(UserAccount.builder()
                .type(type)
                .permalink(account.name)
                .urn(userData.urn())
                .username(userData.username())
                .accessToken(accessToken)
                .build());
    }
}
