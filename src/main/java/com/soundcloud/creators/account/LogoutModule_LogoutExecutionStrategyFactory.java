/*
 * Dagger factory producing an ExecutionStrategy for UserAccountRemoved, the type that
 * LogoutPresenter takes for its logout stream. On each get it fetches a FatalExceptionRelayer from
 * its provider, passes it to LogoutModule.logoutExecutionStrategy and returns the result. It
 * throws a NullPointerException if the module returns null.
 */
package com.soundcloud.creators.account;

import dagger.internal.Factory;

import com.soundcloud.android.account.UserAccountRemoved;
import com.soundcloud.rx.ExecutionStrategy;
import com.soundcloud.rx.FatalExceptionRelayer;

public final class LogoutModule_LogoutExecutionStrategyFactory implements Factory<ExecutionStrategy<UserAccountRemoved>> {
  private final LogoutModule module;
  private final javax.inject.Provider<FatalExceptionRelayer> fatalExceptionRelayerProvider;

  public LogoutModule_LogoutExecutionStrategyFactory(
      LogoutModule module,
      javax.inject.Provider<FatalExceptionRelayer> fatalExceptionRelayerProvider) {  
    assert module != null;
    this.module = module;
    assert fatalExceptionRelayerProvider != null;
    this.fatalExceptionRelayerProvider = fatalExceptionRelayerProvider;
  }

  /**
   * Nothing is cached, so every call builds a strategy through the module again.
   */
  @Override public ExecutionStrategy<UserAccountRemoved> get() {  
    ExecutionStrategy<UserAccountRemoved> provided = module.logoutExecutionStrategy(fatalExceptionRelayerProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ExecutionStrategy<UserAccountRemoved>> create(
      LogoutModule module,
      javax.inject.Provider<FatalExceptionRelayer> fatalExceptionRelayerProvider) {  
    return new LogoutModule_LogoutExecutionStrategyFactory(module, fatalExceptionRelayerProvider);
  }
}
