package com.soundcloud.creators.account;

import a.a.a_2;

import com.soundcloud.android.account.UserAccountRemoved;
import com.soundcloud.rx.ExecutionStrategy;
import com.soundcloud.rx.FatalExceptionRelayer;

/**
 * Supplies the logout ExecutionStrategy from LogoutModule. It asks the relayer provider again on
 * each get().
 */
public final class LogoutModule_LogoutExecutionStrategyFactory implements a_2<ExecutionStrategy<UserAccountRemoved>> {
  private final LogoutModule module;
  private final c.a.a_2<FatalExceptionRelayer> fatalExceptionRelayerProvider;

  public LogoutModule_LogoutExecutionStrategyFactory(
      LogoutModule module,
      c.a.a_2<FatalExceptionRelayer> fatalExceptionRelayerProvider) {  
    assert module != null;
    this.module = module;
    assert fatalExceptionRelayerProvider != null;
    this.fatalExceptionRelayerProvider = fatalExceptionRelayerProvider;
  }

  @Override public ExecutionStrategy<UserAccountRemoved> get() {  
    ExecutionStrategy<UserAccountRemoved> provided = module.logoutExecutionStrategy(fatalExceptionRelayerProvider.get());
    // A null strategy from the module becomes a NullPointerException here instead of a later
    // failure in compose().
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static a_2<ExecutionStrategy<UserAccountRemoved>> create(
      LogoutModule module,
      c.a.a_2<FatalExceptionRelayer> fatalExceptionRelayerProvider) {  
    return new LogoutModule_LogoutExecutionStrategyFactory(module, fatalExceptionRelayerProvider);
  }
}
