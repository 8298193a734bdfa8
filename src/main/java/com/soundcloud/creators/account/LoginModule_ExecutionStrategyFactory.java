package com.soundcloud.creators.account;

import a.a.a_2;

import com.soundcloud.android.account.UserAccountAdded;
import com.soundcloud.rx.ExecutionStrategy;
import com.soundcloud.rx.FatalExceptionRelayer;

/**
 * Each get asks the module for a strategy again, wrapping the provider's current
 * FatalExceptionRelayer.
 */
public final class LoginModule_ExecutionStrategyFactory implements a_2<ExecutionStrategy<UserAccountAdded>> {
  private final LoginModule module;
  private final c.a.a_2<FatalExceptionRelayer> fatalExceptionRelayerProvider;

  public LoginModule_ExecutionStrategyFactory(LoginModule module, c.a.a_2<FatalExceptionRelayer> fatalExceptionRelayerProvider) {
    assert module != null;
    this.module = module;
    assert fatalExceptionRelayerProvider != null;
    this.fatalExceptionRelayerProvider = fatalExceptionRelayerProvider;
  }

  @Override
  public ExecutionStrategy<UserAccountAdded> get() {
    ExecutionStrategy<UserAccountAdded> provided = module.executionStrategy(fatalExceptionRelayerProvider.get());
    // A null strategy fails here at get, not when a presenter first uses it.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static a_2<ExecutionStrategy<UserAccountAdded>> create(LoginModule module, c.a.a_2<FatalExceptionRelayer> fatalExceptionRelayerProvider) {
    return new LoginModule_ExecutionStrategyFactory(module, fatalExceptionRelayerProvider);
  }
}
