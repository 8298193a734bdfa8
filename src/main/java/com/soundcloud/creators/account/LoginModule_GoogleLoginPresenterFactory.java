package com.soundcloud.creators.account;

import a.a.a_2;

import com.soundcloud.android.account.UserAccountAdded;
import com.soundcloud.creators.ApplicationProperties;
import com.soundcloud.rx.ExecutionStrategy;
import com.soundcloud.ui.Toaster;

/**
 * Supplies GoogleLoginPresenter from LoginModule. Unlike the Facebook variant it takes no callback
 * manager. Its operations come from GoogleLoginOperations, not UserAccountOperations.
 */
public final class LoginModule_GoogleLoginPresenterFactory implements a_2<GoogleLoginPresenter> {
  private final LoginModule module;
  private final c.a.a_2<GoogleLoginOperations> operationsProvider;
  private final c.a.a_2<ExecutionStrategy<UserAccountAdded>> executionStrategyProvider;
  private final c.a.a_2<Toaster> toasterProvider;
  private final c.a.a_2<ApplicationProperties> applicationPropertiesProvider;

  public LoginModule_GoogleLoginPresenterFactory(
      LoginModule module,
      c.a.a_2<GoogleLoginOperations> operationsProvider,
      c.a.a_2<ExecutionStrategy<UserAccountAdded>> executionStrategyProvider,
      c.a.a_2<Toaster> toasterProvider,
      c.a.a_2<ApplicationProperties> applicationPropertiesProvider) {  
    // These asserts only fire with assertions enabled, so in a normal run a null provider is not
    // caught here.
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
    GoogleLoginPresenter provided = module.googleLoginPresenter(operationsProvider.get(), executionStrategyProvider.get(), toasterProvider.get(), applicationPropertiesProvider.get());
    // A null presenter from the module is rejected with a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static a_2<GoogleLoginPresenter> create(
      LoginModule module,
      c.a.a_2<GoogleLoginOperations> operationsProvider,
      c.a.a_2<ExecutionStrategy<UserAccountAdded>> executionStrategyProvider,
      c.a.a_2<Toaster> toasterProvider,
      c.a.a_2<ApplicationProperties> applicationPropertiesProvider) {  
    return new LoginModule_GoogleLoginPresenterFactory(module, operationsProvider, executionStrategyProvider, toasterProvider, applicationPropertiesProvider);
  }
}
