/*
 * Builds a FacebookLoginPresenter for Dagger by handing five provided dependencies to
 * LoginModule.facebookLoginPresenter. The constructor stores the module and one provider per
 * argument. Each get then pulls a value from every provider and passes them by position, so their
 * order must match the module method's parameter list. A null result becomes an immediate
 * NullPointerException and is never handed to the caller.
 */
package com.soundcloud.creators.account;

import dagger.internal.Factory;

import com.facebook.CallbackManager;
import com.soundcloud.android.account.UserAccountAdded;
import com.soundcloud.android.account.UserAccountOperations;
import com.soundcloud.creators.ApplicationProperties;
import com.soundcloud.rx.ExecutionStrategy;
import com.soundcloud.ui.Toaster;

public final class LoginModule_FacebookLoginPresenterFactory implements Factory<FacebookLoginPresenter> {
  private final LoginModule module;
  private final javax.inject.Provider<UserAccountOperations> operationsProvider;
  private final javax.inject.Provider<ExecutionStrategy<UserAccountAdded>> executionStrategyProvider;
  private final javax.inject.Provider<Toaster> toasterProvider;
  private final javax.inject.Provider<CallbackManager> callbackManagerProvider;
  private final javax.inject.Provider<ApplicationProperties> applicationPropertiesProvider;

  public LoginModule_FacebookLoginPresenterFactory(
      LoginModule module,
      javax.inject.Provider<UserAccountOperations> operationsProvider,
      javax.inject.Provider<ExecutionStrategy<UserAccountAdded>> executionStrategyProvider,
      javax.inject.Provider<Toaster> toasterProvider,
      javax.inject.Provider<CallbackManager> callbackManagerProvider,
      javax.inject.Provider<ApplicationProperties> applicationPropertiesProvider) {  
    // The assert checks run only when the JVM has assertions enabled. Otherwise a null module or
    // provider is stored and fails later, inside get.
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

  /**
   * Each call asks all five providers again and calls the module again. Whether the caller gets a
   * shared or a new presenter therefore depends on how the providers and the module behave, not on
   * this class.
   */
  @Override public FacebookLoginPresenter get() {  
    FacebookLoginPresenter provided = module.facebookLoginPresenter(operationsProvider.get(), executionStrategyProvider.get(), toasterProvider.get(), callbackManagerProvider.get(), applicationPropertiesProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point equivalent to the constructor, returning the instance typed as the Factory
   * interface.
   */
  public static Factory<FacebookLoginPresenter> create(
      LoginModule module,
      javax.inject.Provider<UserAccountOperations> operationsProvider,
      javax.inject.Provider<ExecutionStrategy<UserAccountAdded>> executionStrategyProvider,
      javax.inject.Provider<Toaster> toasterProvider,
      javax.inject.Provider<CallbackManager> callbackManagerProvider,
      javax.inject.Provider<ApplicationProperties> applicationPropertiesProvider) {  
    return new LoginModule_FacebookLoginPresenterFactory(module, operationsProvider, executionStrategyProvider, toasterProvider, callbackManagerProvider, applicationPropertiesProvider);
  }
}
