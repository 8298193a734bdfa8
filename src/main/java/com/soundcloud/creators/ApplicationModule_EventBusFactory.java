/*
 * Supplies an EventBus from ApplicationModule.eventBus, which creates a new bus on every call.
 * Posters and subscribers only reach each other if the graph hands them one cached instance
 * instead of calling this get for each of them.
 */
package com.soundcloud.creators;

import com.soundcloud.rx.eventbus.EventBus;

import dagger.internal.Factory;

public final class ApplicationModule_EventBusFactory implements Factory<EventBus> {
  private final ApplicationModule module;

  public ApplicationModule_EventBusFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public EventBus get() {
    EventBus provided = module.eventBus();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<EventBus> create(ApplicationModule module) {
    return new ApplicationModule_EventBusFactory(module);
  }
}
