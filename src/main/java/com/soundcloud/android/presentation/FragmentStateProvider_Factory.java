/*
 * Dagger factory for FragmentStateProvider: each get builds a fresh instance through its
 * constructor, then runs the given members injector on it before returning it.
 */
package com.soundcloud.android.presentation;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Every get() builds a new FragmentStateProvider and then injects its members.
 */
public final class FragmentStateProvider_Factory implements Factory<FragmentStateProvider> {
  private final MembersInjector<FragmentStateProvider> membersInjector;

  public FragmentStateProvider_Factory(MembersInjector<FragmentStateProvider> membersInjector) {
    // This null check runs only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FragmentStateProvider get() {
    return MembersInjectors.injectMembers(membersInjector, new FragmentStateProvider());
  }

  public static Factory<FragmentStateProvider> create(MembersInjector<FragmentStateProvider> membersInjector) {
    return new FragmentStateProvider_Factory(membersInjector);
  }
}
