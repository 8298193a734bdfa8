/*
 * Fills a TracksFragment's injectable fields: the superclass injector runs first for members
 * declared on LightCycleSupportFragment, then the presenter field is set from its provider.
 */
package com.soundcloud.creators.tracks;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.soundcloud.lightcycle.LightCycleSupportFragment;

public final class TracksFragment_MembersInjector implements MembersInjector<TracksFragment> {
  private final MembersInjector<LightCycleSupportFragment> supertypeInjector;
  private final Provider<TracksPresenter> presenterProvider;

  public TracksFragment_MembersInjector(
          MembersInjector<LightCycleSupportFragment> supertypeInjector, 
          Provider<TracksPresenter> presenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TracksFragment instance) {  
    // A null fragment fails at once with a clear message, before the supertype injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members come first, then the presenter; a presenter is requested from the
    // provider on each call.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<TracksFragment> create(
          MembersInjector<LightCycleSupportFragment> supertypeInjector, 
          Provider<TracksPresenter> presenterProvider) {  
    return new TracksFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
