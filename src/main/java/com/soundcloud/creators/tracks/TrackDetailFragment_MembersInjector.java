/*
 * Fills a TrackDetailFragment's injected fields. It first runs the injector for the
 * LightCycleSupportFragment base class, then sets the presenter field to an
 * AuthenticatedFragmentLightCycle wrapping TrackDetailPresenter from the provider.
 */
package com.soundcloud.creators.tracks;

import dagger.MembersInjector;

import com.soundcloud.android.account.AuthenticatedFragmentLightCycle;
import com.soundcloud.lightcycle.LightCycleSupportFragment;

public final class TrackDetailFragment_MembersInjector implements MembersInjector<TrackDetailFragment> {
  private final MembersInjector<LightCycleSupportFragment> supertypeInjector;
  private final javax.inject.Provider<AuthenticatedFragmentLightCycle<TrackDetailPresenter>> presenterProvider;

  public TrackDetailFragment_MembersInjector(
      MembersInjector<LightCycleSupportFragment> supertypeInjector,
      javax.inject.Provider<AuthenticatedFragmentLightCycle<TrackDetailPresenter>> presenterProvider) {
    // Checked only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TrackDetailFragment instance) {
    // Rejects a null fragment up front with a clear message instead of failing inside the
    // base-class injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are injected first, so the base is fully set up before the subclass's
    // presenter field is assigned.
    supertypeInjector.injectMembers(instance);
    // Each injection asks the provider again, so a new wrapper is used unless the provider caches
    // one.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static shortcut for the constructor, taking the base-class injector and the presenter
   * provider.
   */
  public static MembersInjector<TrackDetailFragment> create(
      MembersInjector<LightCycleSupportFragment> supertypeInjector,
      javax.inject.Provider<AuthenticatedFragmentLightCycle<TrackDetailPresenter>> presenterProvider) {
    return new TrackDetailFragment_MembersInjector(
        supertypeInjector, presenterProvider);
  }
}
