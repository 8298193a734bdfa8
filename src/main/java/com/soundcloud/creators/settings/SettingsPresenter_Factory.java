/*
 * Creates a new SettingsPresenter on each get(), passing in the UserSessionProvider that its
 * provider returns at that moment. create is a static shorthand for the constructor.
 */
package com.soundcloud.creators.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.soundcloud.android.account.UserSessionProvider;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  private final Provider<UserSessionProvider> sessionProviderProvider;

  public SettingsPresenter_Factory(Provider<UserSessionProvider> sessionProviderProvider) {
    // assert only checks when assertions are enabled. Otherwise a null provider fails later, on
    // the first get().
    assert sessionProviderProvider != null;
    this.sessionProviderProvider = sessionProviderProvider;
  }

  @Override
  public SettingsPresenter get() {
    return new SettingsPresenter(sessionProviderProvider.get());
  }

  public static Factory<SettingsPresenter> create(Provider<UserSessionProvider> sessionProviderProvider) {
    return new SettingsPresenter_Factory(sessionProviderProvider);
  }
}
