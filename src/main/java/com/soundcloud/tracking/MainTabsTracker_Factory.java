/*
 * Builds MainTabsTracker instances for Dagger. Each get() pulls a fresh EventBus and
 * ActivityStateProvider from their providers and passes them to the constructor. It then runs the
 * members injector on the new object before returning it. The static create() wraps the three
 * collaborators in a new factory.
 */
package com.soundcloud.tracking;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.soundcloud.android.presentation.ActivityStateProvider;
import com.soundcloud.rx.eventbus.EventBus;

public final class MainTabsTracker_Factory implements Factory<MainTabsTracker> {
  private final MembersInjector<MainTabsTracker> membersInjector;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<ActivityStateProvider> activityStateProvider;

  public MainTabsTracker_Factory(MembersInjector<MainTabsTracker> membersInjector,
                                 Provider<EventBus> eventBusProvider,
                                 Provider<ActivityStateProvider> activityStateProvider) {
    // These asserts only fire when the JVM runs with assertions enabled; otherwise a null argument
    // is stored here and fails later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert activityStateProvider != null;
    this.activityStateProvider = activityStateProvider;
  }

  @Override
  public MainTabsTracker get() {
    MainTabsTracker instance = new MainTabsTracker(eventBusProvider.get(), activityStateProvider.get());
    // Member injection has to come after construction, so the instance is handed out only once
    // both steps are done.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MainTabsTracker> create(MembersInjector<MainTabsTracker> membersInjector,
                                                Provider<EventBus> eventBusProvider,
                                                Provider<ActivityStateProvider> activityStateProvider) {
    return new MainTabsTracker_Factory(membersInjector, eventBusProvider, activityStateProvider);
  }
}
