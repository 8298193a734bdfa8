/*
 * Fills a SettingsFragment's injected fields in two steps. First the supertype injector handles
 * the LightCycleSupportFragment part, then presenter is taken from its provider. create is a
 * static shorthand for the constructor.
 */
package com.soundcloud.creators.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.soundcloud.lightcycle.LightCycleSupportFragment;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final MembersInjector<LightCycleSupportFragment> supertypeInjector;
  private final Provider<SettingsPresenter> presenterProvider;

  public SettingsFragment_MembersInjector(
          MembersInjector<LightCycleSupportFragment> supertypeInjector,
          Provider<SettingsPresenter> presenterProvider) {
    // assert only checks when assertions are enabled, so a null argument may otherwise pass
    // through and fail later, when injectMembers uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // A null target fails at once with a message, before either injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class fields are injected before this class's own field.
    supertypeInjector.injectMembers(instance);
    // presenter is replaced on every call with whatever the provider returns at that moment.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<SettingsFragment> create(
          MembersInjector<LightCycleSupportFragment> supertypeInjector,
          Provider<SettingsPresenter> presenterProvider) {
    return new SettingsFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
