/*
 * Produces the login execution strategy by passing a FatalExceptionRelayer from its provider to
 * LoginModule.executionStrategy on each get. Because that method creates a new strategy per call,
 * every get returns a fresh one, and a null result is rejected with NullPointerException.
 */
package com.soundcloud.creators.account;

import dagger.internal.Factory;

import com.soundcloud.android.account.UserAccountAdded;
import com.soundcloud.rx.ExecutionStrategy;
import com.soundcloud.rx.FatalExceptionRelayer;

public final class LoginModule_ExecutionStrategyFactory implements Factory<ExecutionStrategy<UserAccountAdded>> {
  private final LoginModule module;
  private final javax.inject.Provider<FatalExceptionRelayer> fatalExceptionRelayerProvider;

  public LoginModule_ExecutionStrategyFactory(LoginModule module, javax.inject.Provider<FatalExceptionRelayer> fatalExceptionRelayerProvider) {
    assert module != null;
    this.module = module;
    assert fatalExceptionRelayerProvider != null;
    this.fatalExceptionRelayerProvider = fatalExceptionRelayerProvider;
  }

  @Override
  public ExecutionStrategy<UserAccountAdded> get() {
    // Asks the relayer provider anew on every call.
    ExecutionStrategy<UserAccountAdded> provided = module.executionStrategy(fatalExceptionRelayerProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ExecutionStrategy<UserAccountAdded>> create(LoginModule module, javax.inject.Provider<FatalExceptionRelayer> fatalExceptionRelayerProvider) {
    return new LoginModule_ExecutionStrategyFactory(module, fatalExceptionRelayerProvider);
  }
}
