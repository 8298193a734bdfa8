package com.soundcloud.creators.account;

import a.a.a_2;

import com.facebook.i;
import com.soundcloud.android.account.UserAccountAdded;
import com.soundcloud.android.account.UserAccountOperations;
import com.soundcloud.creators.ApplicationProperties;
import com.soundcloud.rx.ExecutionStrategy;
import com.soundcloud.ui.Toaster;

/**
 * Builds a FacebookLoginPresenter through LoginModule.facebookLoginPresenter. Every get() call
 * asks all five dependency providers again and never caches the presenter.
 */
public final class LoginModule_FacebookLoginPresenterFactory implements a_2<FacebookLoginPresenter> {
  private final LoginModule module;
  private final c.a.a_2<UserAccountOperations> operationsProvider;
  private final c.a.a_2<ExecutionStrategy<UserAccountAdded>> executionStrategyProvider;
  private final c.a.a_2<Toaster> toasterProvider;
  private final c.a.a_2<i> callbackManagerProvider;
  private final c.a.a_2<ApplicationProperties> applicationPropertiesProvider;

  public LoginModule_FacebookLoginPresenterFactory(
      LoginModule module,
      c.a.a_2<UserAccountOperations> operationsProvider,
      c.a.a_2<ExecutionStrategy<UserAccountAdded>> executionStrategyProvider,
      c.a.a_2<Toaster> toasterProvider,
      c.a.a_2<i> callbackManagerProvider,
      c.a.a_2<ApplicationProperties> applicationPropertiesProvider) {  
    // These null checks are asserts, so they only run when assertions are enabled. Otherwise a
    // null provider surfaces later, when get() calls it.
    assert module != null;
    this.module = module;
    assert operationsProvider != null;
    this.operationsProvider = operationsProvider;
    assert executionStrategyProvider != null;
    this.executionStrategyProvider = executionStrategyProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
    assert callbackManagerProvider != null;
    this.callbackManagerProvider = callbackManagerProvider;
    assert applicationPropertiesProvider != null;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
  }

  @Override public FacebookLoginPresenter get() {  
    // Dependencies are fetched in declaration order: operations, execution strategy, toaster,
    // callback manager, then application properties.
    FacebookLoginPresenter provided = module.facebookLoginPresenter(operationsProvider.get(), executionStrategyProvider.get(), toasterProvider.get(), callbackManagerProvider.get(), applicationPropertiesProvider.get());
    // The module method must not return null. A null is turned into a NullPointerException here
    // instead of being handed to the caller.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static a_2<FacebookLoginPresenter> create(
      LoginModule module,
      c.a.a_2<UserAccountOperations> operationsProvider,
      c.a.a_2<ExecutionStrategy<UserAccountAdded>> executionStrategyProvider,
      c.a.a_2<Toaster> toasterProvider,
      c.a.a_2<i> callbackManagerProvider,
      c.a.a_2<ApplicationProperties> applicationPropertiesProvider) {  
    return new LoginModule_FacebookLoginPresenterFactory(module, operationsProvider, executionStrategyProvider, toasterProvider, callbackManagerProvider, applicationPropertiesProvider);
  }
}
