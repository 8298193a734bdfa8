package com.soundcloud.creators.account;

import a.a.a_2;

import com.soundcloud.android.account.UserAccountAdded;
import com.soundcloud.android.account.UserAccountOperations;
import com.soundcloud.creators.ApplicationProperties;
import com.soundcloud.rx.ExecutionStrategy;
import com.soundcloud.ui.Toaster;

/**
 * Builds a new EmailLoginPresenter on every get. Each dependency is fetched from its provider at
 * that moment, and nothing is cached here.
 */
public final class LoginModule_EmailLoginPresenterFactory implements a_2<EmailLoginPresenter> {
  private final LoginModule module;
  private final c.a.a_2<UserAccountOperations> operationsProvider;
  private final c.a.a_2<ExecutionStrategy<UserAccountAdded>> executionStrategyProvider;
  private final c.a.a_2<Toaster> toasterProvider;
  private final c.a.a_2<ApplicationProperties> applicationPropertiesProvider;

  public LoginModule_EmailLoginPresenterFactory(
      LoginModule module,
      c.a.a_2<UserAccountOperations> operationsProvider,
      c.a.a_2<ExecutionStrategy<UserAccountAdded>> executionStrategyProvider,
      c.a.a_2<Toaster> toasterProvider,
      c.a.a_2<ApplicationProperties> applicationPropertiesProvider) {
    // Checked only when assertions are enabled. Otherwise a null argument surfaces at the first
    // get.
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
    EmailLoginPresenter provided = module.emailLoginPresenter(operationsProvider.get(), executionStrategyProvider.get(), toasterProvider.get(), applicationPropertiesProvider.get());
    // A null from the module fails here at get, not later inside the fragment.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Same as the constructor. All arguments must be non-null.
   */
  public static a_2<EmailLoginPresenter> create(
      LoginModule module,
      c.a.a_2<UserAccountOperations> operationsProvider,
      c.a.a_2<ExecutionStrategy<UserAccountAdded>> executionStrategyProvider,
      c.a.a_2<Toaster> toasterProvider,
      c.a.a_2<ApplicationProperties> applicationPropertiesProvider) {
    return new LoginModule_EmailLoginPresenterFactory(
        module, operationsProvider, executionStrategyProvider, toasterProvider, applicationPropertiesProvider);
  }
}
