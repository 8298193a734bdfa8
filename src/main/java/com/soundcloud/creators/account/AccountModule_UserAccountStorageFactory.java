/*
 * Assembles the UserAccountStorage that both the session provider and the account operations are
 * built on. Each get() draws the AccountManager, the add-account options bundler, the user-account
 * observable bundler and the type converter from their four providers, in that order, and passes
 * them to AccountModule.userAccountStorage. Every call queries all four providers again, so
 * nothing is cached here.
 */
package com.soundcloud.creators.account;

import dagger.internal.Factory;

import android.accounts.AccountManager;

import javax.inject.Provider;

import com.soundcloud.android.Bundler;
import com.soundcloud.android.account.AccountTypeConverter;
import com.soundcloud.android.account.AddAccountOptions;
import com.soundcloud.android.account.UserAccount;
import com.soundcloud.android.account.UserAccountStorage;

import rx.Observable;

public final class AccountModule_UserAccountStorageFactory implements Factory<UserAccountStorage> {
  private final AccountModule module;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<Bundler<AddAccountOptions>> addAccountOptionsBundlerProvider;
  private final Provider<Bundler<Observable<UserAccount>>> userAccountObservableBundlerProvider;
  private final Provider<AccountTypeConverter> typeFactoryProvider;

  /**
   * Each assert guards a field only when Java assertions are enabled; otherwise a null provider
   * surfaces as a NullPointerException at the first get().
   */
  public AccountModule_UserAccountStorageFactory(AccountModule module, Provider<AccountManager> accountManagerProvider, Provider<Bundler<AddAccountOptions>> addAccountOptionsBundlerProvider, Provider<Bundler<Observable<UserAccount>>> userAccountObservableBundlerProvider, Provider<AccountTypeConverter> typeFactoryProvider) {  
    assert module != null;
    this.module = module;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert addAccountOptionsBundlerProvider != null;
    this.addAccountOptionsBundlerProvider = addAccountOptionsBundlerProvider;
    assert userAccountObservableBundlerProvider != null;
    this.userAccountObservableBundlerProvider = userAccountObservableBundlerProvider;
    assert typeFactoryProvider != null;
    this.typeFactoryProvider = typeFactoryProvider;
  }

  @Override 
  public UserAccountStorage get() {  
    // The provider values are passed by position, and the differing generic types of the two
    // Bundler providers keep them from being swapped at this call.
    UserAccountStorage result = module.userAccountStorage(accountManagerProvider.get(), addAccountOptionsBundlerProvider.get(), userAccountObservableBundlerProvider.get(), typeFactoryProvider.get());
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  /**
   * Static entry point that takes the module and the four providers in the same order as the
   * constructor.
   */
  public static Factory<UserAccountStorage> create(AccountModule module, Provider<AccountManager> accountManagerProvider, Provider<Bundler<AddAccountOptions>> addAccountOptionsBundlerProvider, Provider<Bundler<Observable<UserAccount>>> userAccountObservableBundlerProvider, Provider<AccountTypeConverter> typeFactoryProvider) {  
    return new AccountModule_UserAccountStorageFactory(module, accountManagerProvider, addAccountOptionsBundlerProvider, userAccountObservableBundlerProvider, typeFactoryProvider);
  }
}
