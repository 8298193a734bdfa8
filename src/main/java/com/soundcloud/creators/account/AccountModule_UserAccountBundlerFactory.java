/*
 * Exposes AccountModule.userAccountBundler as a Dagger Factory with no dependencies, calling the
 * module on each get(), so each call returns a new UserAccountBundler.
 */
package com.soundcloud.creators.account;

import dagger.internal.Factory;

import com.soundcloud.android.Bundler;
import com.soundcloud.android.account.UserAccount;

public final class AccountModule_UserAccountBundlerFactory implements Factory<Bundler<UserAccount>> {
  private final AccountModule module;
  
  public AccountModule_UserAccountBundlerFactory(AccountModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override 
  public Bundler<UserAccount> get() {  
    Bundler<UserAccount> result = module.userAccountBundler();
    // A null from the module becomes a NullPointerException here instead of being injected.
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<Bundler<UserAccount>> create(AccountModule module) {  
    return new AccountModule_UserAccountBundlerFactory(module);
  }
}
