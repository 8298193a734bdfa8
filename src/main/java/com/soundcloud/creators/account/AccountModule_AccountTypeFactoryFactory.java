/*
 * Supplies an AccountTypeConverter through Dagger's Factory interface by fetching Resources from
 * its provider on each get() and handing them to AccountModule.accountTypeFactory.
 */
package com.soundcloud.creators.account;

import dagger.internal.Factory;

import android.content.res.Resources;

import javax.inject.Provider;

import com.soundcloud.android.account.AccountTypeConverter;

public final class AccountModule_AccountTypeFactoryFactory implements Factory<AccountTypeConverter> {
  private final AccountModule module;
  private final Provider<Resources> resourcesProvider;

  public AccountModule_AccountTypeFactoryFactory(AccountModule module, Provider<Resources> resourcesProvider) {  
    assert module != null;
    this.module = module;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override 
  public AccountTypeConverter get() {  
    // The provider is consulted at every call, not at construction, so each converter is built
    // from whatever Resources the provider yields at that moment; a null converter is rejected
    // with a NullPointerException.
    AccountTypeConverter result = module.accountTypeFactory(resourcesProvider.get());
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<AccountTypeConverter> create(AccountModule module, Provider<Resources> resourcesProvider) {  
    return new AccountModule_AccountTypeFactoryFactory(module, resourcesProvider);
  }
}
