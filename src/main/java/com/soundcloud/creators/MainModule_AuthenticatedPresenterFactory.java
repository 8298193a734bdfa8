/*
 * Supplies the AuthenticatedLightCycle that wraps MainPresenter. Each get() pulls a session
 * provider, the login intent and a presenter from three providers. It passes them to
 * MainModule.authenticatedPresenter, which builds a new wrapper on every call. A null result
 * throws instead of being returned.
 */
package com.soundcloud.creators;

import android.content.Intent;

import com.soundcloud.android.account.AuthenticatedLightCycle;
import com.soundcloud.android.account.UserSessionProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MainModule_AuthenticatedPresenterFactory implements Factory<AuthenticatedLightCycle<MainPresenter>> {
  private final MainModule module;
  private final Provider<UserSessionProvider> sessionProviderProvider;
  private final Provider<Intent> loginIntentProvider;
  private final Provider<MainPresenter> presenterProvider;

  public MainModule_AuthenticatedPresenterFactory(MainModule module, Provider<UserSessionProvider> sessionProviderProvider, Provider<Intent> loginIntentProvider, Provider<MainPresenter> presenterProvider) {
    // The null checks are asserts and run only with -ea. Without it, a missing provider shows up
    // as an exception at the first get().
    assert module != null;
    this.module = module;
    assert sessionProviderProvider != null;
    this.sessionProviderProvider = sessionProviderProvider;
    assert loginIntentProvider != null;
    this.loginIntentProvider = loginIntentProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AuthenticatedLightCycle<MainPresenter> get() {
    // All three providers are read anew on every call, in the order of the module method's
    // parameters. Each wrapper therefore gets whatever the providers return at that moment.
    AuthenticatedLightCycle<MainPresenter> provided = module.authenticatedPresenter(sessionProviderProvider.get(), loginIntentProvider.get(), presenterProvider.get());
    // A null wrapper is refused here, so no one injecting it has to handle null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AuthenticatedLightCycle<MainPresenter>> create(MainModule module, Provider<UserSessionProvider> sessionProviderProvider, Provider<Intent> loginIntentProvider, Provider<MainPresenter> presenterProvider) {
    return new MainModule_AuthenticatedPresenterFactory(module, sessionProviderProvider, loginIntentProvider, presenterProvider);
  }
}
