/*
 * Fills a StatsFragment's injected fields in two steps. First the supertype injector handles the
 * LightCycleSupportFragment part, then presenter is taken from its provider. create is a static
 * shorthand for the constructor.
 */
package com.soundcloud.creators.stats;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.soundcloud.lightcycle.LightCycleSupportFragment;

public final class StatsFragment_MembersInjector implements MembersInjector<StatsFragment> {
  private final MembersInjector<LightCycleSupportFragment> supertypeInjector;
  private final Provider<StatsPresenter> presenterProvider;

  public StatsFragment_MembersInjector(
          MembersInjector<LightCycleSupportFragment> supertypeInjector,
          Provider<StatsPresenter> presenterProvider) {
    // assert only checks when assertions are enabled. Otherwise a null argument fails later,
    // inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(StatsFragment instance) {
    // A null target fails at once with a message, before either injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class fields are injected before this class's own field.
    supertypeInjector.injectMembers(instance);
    // presenter is replaced on every call with whatever the provider returns at that moment.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<StatsFragment> create(
          MembersInjector<LightCycleSupportFragment> supertypeInjector,
          Provider<StatsPresenter> presenterProvider) {
    return new StatsFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
