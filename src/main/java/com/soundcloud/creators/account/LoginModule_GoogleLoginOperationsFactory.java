/*
 * Dagger factory that obtains a GoogleLoginOperations by passing a UserAccountOperations from its
 * provider to LoginModule.googleLoginOperations. It refuses a null result with a
 * NullPointerException.
 */
package com.soundcloud.creators.account;

import dagger.internal.Factory;

import com.soundcloud.android.account.UserAccountOperations;

public final class LoginModule_GoogleLoginOperationsFactory implements Factory<GoogleLoginOperations> {
  private final LoginModule module;
  private final javax.inject.Provider<UserAccountOperations> operationsProvider;

  public LoginModule_GoogleLoginOperationsFactory(
      LoginModule module,
      javax.inject.Provider<UserAccountOperations> operationsProvider) {  
    assert module != null;
    this.module = module;
    assert operationsProvider != null;
    this.operationsProvider = operationsProvider;
  }

  /**
   * The provider is asked again on every call, so nothing is cached here. A null from the module
   * method stops injection at this point.
   */
  @Override public GoogleLoginOperations get() {  
    GoogleLoginOperations provided = module.googleLoginOperations(operationsProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GoogleLoginOperations> create(
      LoginModule module,
      javax.inject.Provider<UserAccountOperations> operationsProvider) {  
    return new LoginModule_GoogleLoginOperationsFactory(module, operationsProvider);
  }
}
