/*
 * Dagger factory that the component calls whenever it needs an ActivityStateProvider. It keeps
 * only the members injector and applies it to each newly constructed object.
 */
package com.soundcloud.android.presentation;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Every get() builds a new ActivityStateProvider and then injects its members.
 */
public final class ActivityStateProvider_Factory implements Factory<ActivityStateProvider> {
  private final MembersInjector<ActivityStateProvider> membersInjector;

  public ActivityStateProvider_Factory(MembersInjector<ActivityStateProvider> membersInjector) {
    // This check runs only when the JVM has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ActivityStateProvider get() {
    return MembersInjectors.injectMembers(membersInjector, new ActivityStateProvider());
  }

  public static Factory<ActivityStateProvider> create(MembersInjector<ActivityStateProvider> membersInjector) {
    return new ActivityStateProvider_Factory(membersInjector);
  }
}
