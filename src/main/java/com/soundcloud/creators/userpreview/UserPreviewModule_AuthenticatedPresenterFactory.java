/*
 * Dagger factory that produces the authenticated preview presenter. On each get it pulls a session
 * provider, a login intent and a presenter from their providers and passes them to the module
 * method. A null result is turned into a NullPointerException, because the module method is not
 * marked nullable.
 */
package com.soundcloud.creators.userpreview;

import dagger.internal.Factory;

import android.content.Intent;

import com.soundcloud.android.account.AuthenticatedFragmentLightCycle;
import com.soundcloud.android.account.UserSessionProvider;

public final class UserPreviewModule_AuthenticatedPresenterFactory implements Factory<AuthenticatedFragmentLightCycle<UserPreviewPresenter>> {
  private final UserPreviewModule module;
  private final javax.inject.Provider<UserSessionProvider> sessionProvider;
  private final javax.inject.Provider<Intent> loginIntentProvider;
  private final javax.inject.Provider<UserPreviewPresenter> presenterProvider;

  public UserPreviewModule_AuthenticatedPresenterFactory(UserPreviewModule module,
      javax.inject.Provider<UserSessionProvider> sessionProvider, javax.inject.Provider<Intent> loginIntentProvider,
      javax.inject.Provider<UserPreviewPresenter> presenterProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider shows up as a
    // NullPointerException inside get.
    assert module != null;
    this.module = module;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert loginIntentProvider != null;
    this.loginIntentProvider = loginIntentProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override 
  public AuthenticatedFragmentLightCycle<UserPreviewPresenter> get() {    
    // Every get asks all three providers again and the module builds a new wrapper each time;
    // whether the presenter inside is shared depends on its provider.
    AuthenticatedFragmentLightCycle<UserPreviewPresenter> result = module.authenticatedPresenter(sessionProvider.get(), loginIntentProvider.get(), presenterProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  /**
   * Static factory matching the constructor, so callers need not use new.
   */
  public static Factory<AuthenticatedFragmentLightCycle<UserPreviewPresenter>> create(UserPreviewModule module,
      javax.inject.Provider<UserSessionProvider> sessionProvider, javax.inject.Provider<Intent> loginIntentProvider,
      javax.inject.Provider<UserPreviewPresenter> presenterProvider) {
    return new UserPreviewModule_AuthenticatedPresenterFactory(module, sessionProvider, loginIntentProvider, presenterProvider);
  }
}
