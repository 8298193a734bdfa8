/*
 * Builds a LogoutPresenter for Dagger from four providers. The providers are stored at
 * construction and passed to the constructor in a fixed order: account operations, session
 * provider, logout execution strategy, then toaster. Each get call asks every provider again, so
 * each call builds a new presenter from whatever the providers supply at that moment.
 */
package com.soundcloud.creators.account;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.soundcloud.android.account.UserAccountOperations;
import com.soundcloud.android.account.UserAccountRemoved;
import com.soundcloud.android.account.UserSessionProvider;
import com.soundcloud.rx.ExecutionStrategy;
import com.soundcloud.ui.Toaster;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class LogoutPresenter_Factory implements Factory<LogoutPresenter> {
  private final Provider<UserAccountOperations> accountOperationsProvider;

  private final Provider<UserSessionProvider> sessionProvider;

  private final Provider<ExecutionStrategy<UserAccountRemoved>> logoutExecutionStrategyProvider;

  private final Provider<Toaster> toasterProvider;

  public LogoutPresenter_Factory(
      Provider<UserAccountOperations> accountOperationsProvider,
      Provider<UserSessionProvider> sessionProvider,
      Provider<ExecutionStrategy<UserAccountRemoved>> logoutExecutionStrategyProvider,
      Provider<Toaster> toasterProvider) {
    // These null checks are Java assert statements, so they only run when assertions are enabled.
    // Otherwise a null provider is stored here and only fails when get dereferences it.
    assert accountOperationsProvider != null;
    this.accountOperationsProvider = accountOperationsProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert logoutExecutionStrategyProvider != null;
    this.logoutExecutionStrategyProvider = logoutExecutionStrategyProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
  }

  @Override
  public LogoutPresenter get() {
    return new LogoutPresenter(
        accountOperationsProvider.get(),
        sessionProvider.get(),
        logoutExecutionStrategyProvider.get(),
        toasterProvider.get());
  }

  // Static entry point that returns the factory typed as the Factory interface; it wraps the
  // constructor and adds no checks of its own.
  public static Factory<LogoutPresenter> create(
      Provider<UserAccountOperations> accountOperationsProvider,
      Provider<UserSessionProvider> sessionProvider,
      Provider<ExecutionStrategy<UserAccountRemoved>> logoutExecutionStrategyProvider,
      Provider<Toaster> toasterProvider) {
    return new LogoutPresenter_Factory(
        accountOperationsProvider,
        sessionProvider,
        logoutExecutionStrategyProvider,
        toasterProvider);
  }
}
