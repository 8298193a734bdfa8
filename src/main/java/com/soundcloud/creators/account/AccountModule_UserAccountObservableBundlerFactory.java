/*
 * Builds the bundler for an observable of a user account by pulling the user-account bundler and
 * the throwable bundler from their providers and passing both to
 * AccountModule.userAccountObservableBundler. Both providers are queried on every get(), so each
 * combined bundler gets whatever instances those providers give at that moment.
 */
package com.soundcloud.creators.account;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.soundcloud.android.Bundler;
import com.soundcloud.android.account.UserAccount;

import rx.Observable;

public final class AccountModule_UserAccountObservableBundlerFactory implements Factory<Bundler<Observable<UserAccount>>> {
  private final AccountModule module;
  private final Provider<Bundler<UserAccount>> userAccountBundlerProvider;
  private final Provider<Bundler<Throwable>> throwableBundlerProvider;

  /**
   * The asserts are skipped unless Java assertions are enabled, so normally a null provider only
   * shows up when get() calls it.
   */
  public AccountModule_UserAccountObservableBundlerFactory(AccountModule module, Provider<Bundler<UserAccount>> userAccountBundlerProvider, Provider<Bundler<Throwable>> throwableBundlerProvider) {  
    assert module != null;
    this.module = module;
    assert userAccountBundlerProvider != null;
    this.userAccountBundlerProvider = userAccountBundlerProvider;
    assert throwableBundlerProvider != null;
    this.throwableBundlerProvider = throwableBundlerProvider;
  }

  @Override 
  public Bundler<Observable<UserAccount>> get() {  
    // Order matters here: the module takes the user-account bundler first and the throwable
    // bundler second, matching the two providers held by this factory.
    Bundler<Observable<UserAccount>> result = module.userAccountObservableBundler(userAccountBundlerProvider.get(), throwableBundlerProvider.get());
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<Bundler<Observable<UserAccount>>> create(AccountModule module, Provider<Bundler<UserAccount>> userAccountBundlerProvider, Provider<Bundler<Throwable>> throwableBundlerProvider) {  
    return new AccountModule_UserAccountObservableBundlerFactory(module, userAccountBundlerProvider, throwableBundlerProvider);
  }
}
