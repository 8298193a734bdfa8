package com.soundcloud.creators.tracks;

import a.a_2;

import com.soundcloud.android.account.AuthenticatedFragmentLightCycle;
import com.soundcloud.lightcycle.LightCycleSupportFragment;

/**
 * Injects the fragment's presenter after the LightCycleSupportFragment members.
 */
public final class TrackDetailFragment_MembersInjector implements a_2<TrackDetailFragment> {
  private final a_2<LightCycleSupportFragment> supertypeInjector;
  private final c.a.a_2<AuthenticatedFragmentLightCycle<TrackDetailPresenter>> presenterProvider;

  public TrackDetailFragment_MembersInjector(
      a_2<LightCycleSupportFragment> supertypeInjector,
      c.a.a_2<AuthenticatedFragmentLightCycle<TrackDetailPresenter>> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TrackDetailFragment instance) {
    // A null instance fails immediately instead of failing inside the supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class members are injected first, then the presenter is assigned.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static a_2<TrackDetailFragment> create(
      a_2<LightCycleSupportFragment> supertypeInjector,
      c.a.a_2<AuthenticatedFragmentLightCycle<TrackDetailPresenter>> presenterProvider) {
    return new TrackDetailFragment_MembersInjector(
        supertypeInjector, presenterProvider);
  }
}
