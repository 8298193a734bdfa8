/*
 * Dagger factory for GoogleLoginPresenter. It keeps the LoginModule and four providers, and on
 * each get it resolves the providers and passes their values in order to
 * LoginModule.googleLoginPresenter. Its operations input is a GoogleLoginOperations, the type that
 * LoginModule_GoogleLoginOperationsFactory produces, rather than UserAccountOperations. Unlike the
 * Facebook presenter factory, it supplies no CallbackManager.
 */
package com.soundcloud.creators.account;

import dagger.internal.Factory;

import com.soundcloud.android.account.UserAccountAdded;
import com.soundcloud.creators.ApplicationProperties;
import com.soundcloud.rx.ExecutionStrategy;
import com.soundcloud.ui.Toaster;

public final class LoginModule_GoogleLoginPresenterFactory implements Factory<GoogleLoginPresenter> {
  private final LoginModule module;
  private final javax.inject.Provider<GoogleLoginOperations> operationsProvider;
  private final javax.inject.Provider<ExecutionStrategy<UserAccountAdded>> executionStrategyProvider;
  private final javax.inject.Provider<Toaster> toasterProvider;
  private final javax.inject.Provider<ApplicationProperties> applicationPropertiesProvider;

  public LoginModule_GoogleLoginPresenterFactory(
      LoginModule module,
      javax.inject.Provider<GoogleLoginOperations> operationsProvider,
      javax.inject.Provider<ExecutionStrategy<UserAccountAdded>> executionStrategyProvider,
      javax.inject.Provider<Toaster> toasterProvider,
      javax.inject.Provider<ApplicationProperties> applicationPropertiesProvider) {  
    // Each assert guards against a null being wired in, but only when assertions are enabled at
    // runtime.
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

  @Override public GoogleLoginPresenter get() {  
    // Arguments are positional: operations, execution strategy, toaster, application properties,
    // matching the module method's parameter order.
    GoogleLoginPresenter provided = module.googleLoginPresenter(operationsProvider.get(), executionStrategyProvider.get(), toasterProvider.get(), applicationPropertiesProvider.get());
    // A null presenter from the module is reported here, before it can surface later in whatever
    // class receives it.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GoogleLoginPresenter> create(
      LoginModule module,
      javax.inject.Provider<GoogleLoginOperations> operationsProvider,
      javax.inject.Provider<ExecutionStrategy<UserAccountAdded>> executionStrategyProvider,
      javax.inject.Provider<Toaster> toasterProvider,
      javax.inject.Provider<ApplicationProperties> applicationPropertiesProvider) {  
    return new LoginModule_GoogleLoginPresenterFactory(module, operationsProvider, executionStrategyProvider, toasterProvider, applicationPropertiesProvider);
  }
}
