/*
 * Adapts AccountModule.accountManager to Dagger's Factory interface: each get() asks the
 * application provider for the current Application and passes it to the module, so nothing is
 * cached here.
 */
package com.soundcloud.creators.account;

import dagger.internal.Factory;

import android.accounts.AccountManager;
import android.app.Application;

import javax.inject.Provider;

public final class AccountModule_AccountManagerFactory implements Factory<AccountManager> {
    private final AccountModule module;
    private final Provider<Application> applicationProvider;

    public AccountModule_AccountManagerFactory(AccountModule module, Provider<Application> applicationProvider) {
        // These asserts only run when Java assertions are enabled; otherwise a null argument is
        // stored and fails at the first get().
        assert module != null;
        this.module = module;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AccountManager get() {
        AccountManager result = module.accountManager(applicationProvider.get());
        // The binding is not marked @Nullable, so a null result is turned into an exception
        // instead of reaching an injection site.
        if (result == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    public static Factory<AccountManager> create(AccountModule module, Provider<Application> applicationProvider) {
        return new AccountModule_AccountManagerFactory(module, applicationProvider);
    }
}
