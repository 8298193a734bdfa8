/*
 * Supplies the AuthenticatedFragmentLightCycle that wraps TrackDetailPresenter. On each get it
 * fetches the user session provider, an Intent and the presenter from their providers and passes
 * them to TrackDetailModule.authenticatedPresenter. That module method constructs a new wrapper on
 * every call, so each get returns a distinct instance.
 */
package com.soundcloud.creators.tracks;

import dagger.internal.Factory;

import android.content.Intent;

import com.soundcloud.android.account.AuthenticatedFragmentLightCycle;
import com.soundcloud.android.account.UserSessionProvider;

public final class TrackDetailModule_AuthenticatedPresenterFactory implements Factory<AuthenticatedFragmentLightCycle<TrackDetailPresenter>> {
  private final TrackDetailModule module;
  private final javax.inject.Provider<UserSessionProvider> sessionProvider;
  private final javax.inject.Provider<Intent> loginIntentProvider;
  private final javax.inject.Provider<TrackDetailPresenter> presenterProvider;

  public TrackDetailModule_AuthenticatedPresenterFactory(
      TrackDetailModule module,
      javax.inject.Provider<UserSessionProvider> sessionProvider,
      javax.inject.Provider<Intent> loginIntentProvider,
      javax.inject.Provider<TrackDetailPresenter> presenterProvider) {
    // These asserts guard against null providers only when assertions are enabled.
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
  public AuthenticatedFragmentLightCycle<TrackDetailPresenter> get() {
    // The provider results must follow the module method's parameter order: session provider, then
    // intent, then presenter.
    AuthenticatedFragmentLightCycle<TrackDetailPresenter> result =
        module.authenticatedPresenter(
            sessionProvider.get(), loginIntentProvider.get(), presenterProvider.get());
    // A null from the module is turned into an explicit NullPointerException at injection time.
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  /**
   * Static shortcut for the constructor, taking the module and the three providers.
   */
  public static Factory<AuthenticatedFragmentLightCycle<TrackDetailPresenter>> create(
      TrackDetailModule module,
      javax.inject.Provider<UserSessionProvider> sessionProvider,
      javax.inject.Provider<Intent> loginIntentProvider,
      javax.inject.Provider<TrackDetailPresenter> presenterProvider) {
    return new TrackDetailModule_AuthenticatedPresenterFactory(module, sessionProvider, loginIntentProvider, presenterProvider);
  }
}
