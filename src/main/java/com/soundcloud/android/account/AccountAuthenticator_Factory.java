/*
 * Builds an AccountAuthenticator by pulling each of the six constructor arguments from its own
 * provider and then running the members injector on the new object, so field injection happens
 * after construction. Each get makes a new instance and calls every provider again; whether those
 * providers hand back shared objects depends on how they are bound. The static create method only
 * wraps the constructor.
 */
package com.soundcloud.android.account;

import dagger.internal.Factory;

import android.accounts.AccountManager;
import android.app.Application;

import javax.inject.Provider;

import com.soundcloud.android.Bundler;
import com.soundcloud.android.authentication.AuthenticationOperations;

import rx.Observable;

public final class AccountAuthenticator_Factory implements Factory<AccountAuthenticator> {
    /**
     * Applied in get after the constructor returns, to fill fields the constructor does not take.
     */
    private final dagger.MembersInjector<AccountAuthenticator> membersInjector;
    private final Provider<Application> applicationProvider;
    private final Provider<AccountManager> accountManagerProvider;
    private final Provider<Bundler<AddAccountOptions>> addAccountOptionsBundlerProvider;
    private final Provider<Bundler<Observable<UserAccount>>> userAccountObservableBundlerProvider;
    private final Provider<AuthenticationOperations> authenticationOperationsProvider;
    private final Provider<AccountTypeConverter> typeConverterProvider;

    /**
     * The asserts reject null providers only when Java assertions are enabled; otherwise a null is
     * stored and fails with a NullPointerException on the first get.
     */
    public AccountAuthenticator_Factory(dagger.MembersInjector<AccountAuthenticator> membersInjector,
                                        Provider<Application> applicationProvider,
                                        Provider<AccountManager> accountManagerProvider,
                                        Provider<Bundler<AddAccountOptions>> addAccountOptionsBundlerProvider,
                                        Provider<Bundler<Observable<UserAccount>>> userAccountObservableBundlerProvider,
                                        Provider<AuthenticationOperations> authenticationOperationsProvider,
                                        Provider<AccountTypeConverter> typeConverterProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
        assert addAccountOptionsBundlerProvider != null;
        this.addAccountOptionsBundlerProvider = addAccountOptionsBundlerProvider;
        assert userAccountObservableBundlerProvider != null;
        this.userAccountObservableBundlerProvider = userAccountObservableBundlerProvider;
        assert authenticationOperationsProvider != null;
        this.authenticationOperationsProvider = authenticationOperationsProvider;
        assert typeConverterProvider != null;
        this.typeConverterProvider = typeConverterProvider;
    }

    @Override
    public AccountAuthenticator get() {
        // Java evaluates these arguments left to right, so the application provider is called
        // first and the type converter provider last; if one throws, the later ones are not called
        // and no instance is built.
        AccountAuthenticator instance = new AccountAuthenticator(
                applicationProvider.get(),
                accountManagerProvider.get(),
                addAccountOptionsBundlerProvider.get(),
                userAccountObservableBundlerProvider.get(),
                authenticationOperationsProvider.get(),
                typeConverterProvider.get());
        // Injection needs the finished instance, so it must follow construction; skipping it would
        // leave injected fields at their defaults.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Takes the same seven arguments in the same order as the constructor and returns the result
     * as a plain Factory.
     */
    public static Factory<AccountAuthenticator> create(dagger.MembersInjector<AccountAuthenticator> membersInjector,
                                                       Provider<Application> applicationProvider,
                                                       Provider<AccountManager> accountManagerProvider,
                                                       Provider<Bundler<AddAccountOptions>> addAccountOptionsBundlerProvider,
                                                       Provider<Bundler<Observable<UserAccount>>> userAccountObservableBundlerProvider, Provider<AuthenticationOperations> authenticationOperationsProvider, Provider<AccountTypeConverter> typeConverterProvider) {
        return new AccountAuthenticator_Factory(membersInjector, applicationProvider, accountManagerProvider, addAccountOptionsBundlerProvider, userAccountObservableBundlerProvider, authenticationOperationsProvider, typeConverterProvider);
    }
}
