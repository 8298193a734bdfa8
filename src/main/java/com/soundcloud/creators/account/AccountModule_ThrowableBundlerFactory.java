/*
 * Exposes AccountModule.throwableBundler as a Dagger Factory; get() needs no dependencies, returns
 * a new ThrowableBundler on each call, and throws NullPointerException if the module ever returns
 * null.
 */
package com.soundcloud.creators.account;

import dagger.internal.Factory;

import com.soundcloud.android.Bundler;

public final class AccountModule_ThrowableBundlerFactory implements Factory<Bundler<Throwable>> {
  private final AccountModule module;
  
  public AccountModule_ThrowableBundlerFactory(AccountModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override 
  public Bundler<Throwable> get() {  
    Bundler<Throwable> result = module.throwableBundler();
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<Bundler<Throwable>> create(AccountModule module) {  
    return new AccountModule_ThrowableBundlerFactory(module);
  }
}
