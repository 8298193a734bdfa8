/*
 * Creates UserAccountOperations through Dagger's Factory interface by asking the storage provider
 * for a UserAccountStorage on each get() and passing it to AccountModule.userAccountOperations.
 * Whether the operations share storage with the session provider depends on whether that provider
 * hands out the same instance.
 */
package com.soundcloud.creators.account;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.soundcloud.android.account.UserAccountOperations;
import com.soundcloud.android.account.UserAccountStorage;

public final class AccountModule_UserAccountOperationsFactory implements Factory<UserAccountOperations> {
  private final AccountModule module;
  private final Provider<UserAccountStorage> userAccountStorageProvider;

  public AccountModule_UserAccountOperationsFactory(AccountModule module, Provider<UserAccountStorage> userAccountStorageProvider) {  
    assert module != null;
    this.module = module;
    assert userAccountStorageProvider != null;
    this.userAccountStorageProvider = userAccountStorageProvider;
  }

  @Override 
  public UserAccountOperations get() {  
    UserAccountOperations result = module.userAccountOperations(userAccountStorageProvider.get());
    // The module method may not return null, so a null is turned into an exception instead of
    // being handed to the injection site.
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<UserAccountOperations> create(AccountModule module, Provider<UserAccountStorage> userAccountStorageProvider) {  
    return new AccountModule_UserAccountOperationsFactory(module, userAccountStorageProvider);
  }
}
