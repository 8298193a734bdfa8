/*
 * Wraps TrackingModule.trackingStorage as a dagger Factory. get takes an EventLog from its
 * provider and gets back storage tagged "EventGateway".
 */
package com.soundcloud.tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingModule_TrackingStorageFactory implements Factory<TrackingEventStorage> {
  private final TrackingModule module;
  private final Provider<EventLog> eventLogProvider;

  public TrackingModule_TrackingStorageFactory(TrackingModule module, Provider<EventLog> eventLogProvider) {  
    assert module != null;
    this.module = module;
    assert eventLogProvider != null;
    this.eventLogProvider = eventLogProvider;
  }

  @Override 
  public TrackingEventStorage get() {  
    // Each call builds a new TrackingEventStorage over whatever EventLog the provider returns.
    TrackingEventStorage result = module.trackingStorage(eventLogProvider.get());
    // A null from the module is turned into NullPointerException here.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<TrackingEventStorage> create(TrackingModule module, Provider<EventLog> eventLogProvider) {  
    return new TrackingModule_TrackingStorageFactory(module, eventLogProvider);
  }
}
