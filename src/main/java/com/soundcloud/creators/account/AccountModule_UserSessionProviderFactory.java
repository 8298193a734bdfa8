/*
 * Creates a UserSessionProvider by fetching a UserAccountStorage from its provider on each get()
 * and passing it to AccountModule.userSessionProvider, with no caching of its own. This factory
 * and the operations factory take the same kind of storage provider, so giving both one shared
 * provider is what lets the session state and the operations see the same storage.
 */
package com.soundcloud.creators.account;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.soundcloud.android.account.UserAccountStorage;
import com.soundcloud.android.account.UserSessionProvider;

public final class AccountModule_UserSessionProviderFactory implements Factory<UserSessionProvider> {
  private final AccountModule module;
  private final Provider<UserAccountStorage> userAccountStorageProvider;

  public AccountModule_UserSessionProviderFactory(AccountModule module, Provider<UserAccountStorage> userAccountStorageProvider) {  
    assert module != null;
    this.module = module;
    assert userAccountStorageProvider != null;
    this.userAccountStorageProvider = userAccountStorageProvider;
  }

  @Override 
  public UserSessionProvider get() {  
    UserSessionProvider result = module.userSessionProvider(userAccountStorageProvider.get());
    // A null provision is turned into a NullPointerException before it can be injected.
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<UserSessionProvider> create(AccountModule module, Provider<UserAccountStorage> userAccountStorageProvider) {  
    return new AccountModule_UserSessionProviderFactory(module, userAccountStorageProvider);
  }
}
