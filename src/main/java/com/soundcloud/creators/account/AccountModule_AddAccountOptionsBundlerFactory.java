/*
 * Wraps AccountModule.addAccountOptionsBundler as a Dagger Factory with no other inputs; each
 * get() calls the module again, so every call yields a new AddAccountOptionsBundler.
 */
package com.soundcloud.creators.account;

import dagger.internal.Factory;

import com.soundcloud.android.Bundler;
import com.soundcloud.android.account.AddAccountOptions;

public final class AccountModule_AddAccountOptionsBundlerFactory implements Factory<Bundler<AddAccountOptions>> {
  private final AccountModule module;
  
  public AccountModule_AddAccountOptionsBundlerFactory(AccountModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override 
  public Bundler<AddAccountOptions> get() {  
    Bundler<AddAccountOptions> result = module.addAccountOptionsBundler();
    // Rejecting null here makes injection fail at this point instead of where the bundler is first
    // used.
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<Bundler<AddAccountOptions>> create(AccountModule module) {  
    return new AccountModule_AddAccountOptionsBundlerFactory(module);
  }
}
