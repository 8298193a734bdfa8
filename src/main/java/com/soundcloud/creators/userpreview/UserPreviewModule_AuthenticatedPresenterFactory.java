package com.soundcloud.creators.userpreview;

import a.a.a_2;

import android.content.Intent;

import com.soundcloud.android.account.AuthenticatedFragmentLightCycle;
import com.soundcloud.android.account.UserSessionProvider;

/**
 * Provides the wrapped presenter through UserPreviewModule.authenticatedPresenter.
 */
public final class UserPreviewModule_AuthenticatedPresenterFactory implements a_2<AuthenticatedFragmentLightCycle<UserPreviewPresenter>> {
  private final UserPreviewModule module;
  private final c.a.a_2<UserSessionProvider> sessionProvider;
  private final c.a.a_2<Intent> loginIntentProvider;
  private final c.a.a_2<UserPreviewPresenter> presenterProvider;

  public UserPreviewModule_AuthenticatedPresenterFactory(UserPreviewModule module,
      c.a.a_2<UserSessionProvider> sessionProvider, c.a.a_2<Intent> loginIntentProvider,
      c.a.a_2<UserPreviewPresenter> presenterProvider) {
    // With assertions disabled, a null provider only surfaces later, when get() is called.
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
    // Every get() queries all three providers again, and the module builds a new wrapper each
    // time.
    AuthenticatedFragmentLightCycle<UserPreviewPresenter> result = module.authenticatedPresenter(sessionProvider.get(), loginIntentProvider.get(), presenterProvider.get());
    // A null from the module fails right here instead of reaching the fragment's presenter field.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static a_2<AuthenticatedFragmentLightCycle<UserPreviewPresenter>> create(UserPreviewModule module,
      c.a.a_2<UserSessionProvider> sessionProvider, c.a.a_2<Intent> loginIntentProvider,
      c.a.a_2<UserPreviewPresenter> presenterProvider) {
    return new UserPreviewModule_AuthenticatedPresenterFactory(module, sessionProvider, loginIntentProvider, presenterProvider);
  }
}
