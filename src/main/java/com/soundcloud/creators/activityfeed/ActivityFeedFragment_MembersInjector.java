/*
 * Fills an ActivityFeedFragment's fields for Dagger. The superclass injector runs first, and then
 * presenter is set to a value taken from its provider on each injection.
 */
package com.soundcloud.creators.activityfeed;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.soundcloud.lightcycle.LightCycleSupportFragment;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ActivityFeedFragment_MembersInjector implements
    MembersInjector<ActivityFeedFragment> {
  private final MembersInjector<LightCycleSupportFragment> supertypeInjector;

  private final Provider<ActivityFeedPresenter> presenterProvider;

  public ActivityFeedFragment_MembersInjector(
      MembersInjector<LightCycleSupportFragment> supertypeInjector,
      Provider<ActivityFeedPresenter> presenterProvider) {
    // These are assert statements, so they only run when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ActivityFeedFragment instance) {
    // This null check always runs, unlike the constructor asserts, and fails fast with a clear
    // message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled before this class's own field, so the superclass state is ready
    // when presenter is assigned.
    this.supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ActivityFeedFragment> create(
      MembersInjector<LightCycleSupportFragment> supertypeInjector,
      Provider<ActivityFeedPresenter> presenterProvider) {
    return new ActivityFeedFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
