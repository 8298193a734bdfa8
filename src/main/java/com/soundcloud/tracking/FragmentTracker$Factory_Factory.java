/*
 * Injection factory that builds a new FragmentTracker.Factory on each get(), passing in the
 * current EventBus and FragmentStateProvider from its providers; that factory then creates one
 * FragmentTracker per screen.
 */
package com.soundcloud.tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.soundcloud.android.presentation.FragmentStateProvider;
import com.soundcloud.rx.eventbus.EventBus;

public final class FragmentTracker$Factory_Factory implements Factory<FragmentTracker.Factory> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<FragmentStateProvider> fragmentStateProvider;

  public FragmentTracker$Factory_Factory(Provider<EventBus> eventBusProvider,
                                         Provider<FragmentStateProvider> fragmentStateProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider fails at the
    // first get().
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert fragmentStateProvider != null;
    this.fragmentStateProvider = fragmentStateProvider;
  }

  @Override
  public FragmentTracker.Factory get() {
    return new FragmentTracker.Factory(eventBusProvider.get(), fragmentStateProvider.get());
  }

  /**
   * Static entry point for the injection graph, equivalent to calling the constructor.
   */
  public static Factory<FragmentTracker.Factory> create(Provider<EventBus> eventBusProvider,
                                                        Provider<FragmentStateProvider> fragmentStateProvider) {
    return new FragmentTracker$Factory_Factory(eventBusProvider, fragmentStateProvider);
  }
}
