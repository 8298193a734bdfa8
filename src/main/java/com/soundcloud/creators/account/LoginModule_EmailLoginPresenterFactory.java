/*
 * Builds EmailLoginPresenter instances on demand by calling LoginModule.emailLoginPresenter with
 * dependencies taken from four providers. The constructor keeps the module and the operations,
 * execution-strategy, toaster and properties providers, asserting each is non-null when assertions
 * are enabled; create is a static shortcut to it. Each get asks all four providers again and calls
 * the module again. Because that module method constructs a new presenter each time, two get calls
 * return two distinct presenters.
 */
package com.soundcloud.creators.account;

import dagger.internal.Factory;

import com.soundcloud.android.account.UserAccountAdded;
import com.soundcloud.android.account.UserAccountOperations;
import com.soundcloud.creators.ApplicationProperties;
import com.soundcloud.rx.ExecutionStrategy;
import com.soundcloud.ui.Toaster;

public final class LoginModule_EmailLoginPresenterFactory implements Factory<EmailLoginPresenter> {
  private final LoginModule module;
  private final javax.inject.Provider<UserAccountOperations> operationsProvider;
  private final javax.inject.Provider<ExecutionStrategy<UserAccountAdded>> executionStrategyProvider;
  private final javax.inject.Provider<Toaster> toasterProvider;
  private final javax.inject.Provider<ApplicationProperties> applicationPropertiesProvider;

  public LoginModule_EmailLoginPresenterFactory(
      LoginModule module,
      javax.inject.Provider<UserAccountOperations> operationsProvider,
      javax.inject.Provider<ExecutionStrategy<UserAccountAdded>> executionStrategyProvider,
      javax.inject.Provider<Toaster> toasterProvider,
      javax.inject.Provider<ApplicationProperties> applicationPropertiesProvider) {
    assert module != null;
    this.module = module;
    assert operationsProvider != null;
    this.operationsProvider = operationsProvider;
    assert executionStrategyProvider != null;
    this.executionStrategyProvider = executionStrategyProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
    assert applicationPropertiesProvider != null;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
  }

  @Override
  public EmailLoginPresenter get() {
    // Arguments are fetched in the module method's parameter order: operations, execution
    // strategy, toaster, application properties.
    EmailLoginPresenter provided = module.emailLoginPresenter(operationsProvider.get(), executionStrategyProvider.get(), toasterProvider.get(), applicationPropertiesProvider.get());
    // A null result is rejected here, so callers never receive one.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<EmailLoginPresenter> create(
      LoginModule module,
      javax.inject.Provider<UserAccountOperations> operationsProvider,
      javax.inject.Provider<ExecutionStrategy<UserAccountAdded>> executionStrategyProvider,
      javax.inject.Provider<Toaster> toasterProvider,
      javax.inject.Provider<ApplicationProperties> applicationPropertiesProvider) {
    return new LoginModule_EmailLoginPresenterFactory(
        module, operationsProvider, executionStrategyProvider, toasterProvider, applicationPropertiesProvider);
  }
}
