/*
 * Wraps TrackingModule.eventLog as a dagger Factory. get takes the Application from its provider
 * and returns either a file-backed or an in-memory log.
 */
package com.soundcloud.tracking;

import dagger.internal.Factory;

import android.app.Application;

import javax.inject.Provider;

public final class TrackingModule_EventLogFactory implements Factory<EventLog> {
  private final TrackingModule module;
  private final Provider<Application> applicationProvider;

  public TrackingModule_EventLogFactory(TrackingModule module, Provider<Application> applicationProvider) {  
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override 
  public EventLog get() {  
    // Each call makes a new log object. Two FileEventLog instances made this way point at the same
    // events.log file.
    EventLog result = module.eventLog(applicationProvider.get());
    // A null from the module is turned into NullPointerException here.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<EventLog> create(TrackingModule module, Provider<Application> applicationProvider) {  
    return new TrackingModule_EventLogFactory(module, applicationProvider);
  }
}
