/*
 * Wraps TrackingModule.trackingBroker as a dagger Factory. get reads the Application, EventBus and
 * EventGatewaySink from their providers and passes them to the module, which builds a broker
 * around the sink.
 */
package com.soundcloud.tracking;

import dagger.internal.Factory;

import android.app.Application;

import com.soundcloud.rx.eventbus.EventBus;
import com.soundcloud.tracking.eventgateway.EventGatewaySink;

import javax.inject.Provider;

public final class TrackingModule_TrackingBrokerFactory implements Factory<TrackingBroker> {
  private final TrackingModule module;
  private final Provider<Application> applicationProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<EventGatewaySink> eventGatewaySinkProvider;

  public TrackingModule_TrackingBrokerFactory(TrackingModule module, Provider<Application> applicationProvider, Provider<EventBus> eventBusProvider, Provider<EventGatewaySink> eventGatewaySinkProvider) {  
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert eventGatewaySinkProvider != null;
    this.eventGatewaySinkProvider = eventGatewaySinkProvider;
  }

  @Override 
  public TrackingBroker get() {  
    // Nothing is cached. Each get makes a new broker, which subscribes to the bus and starts its
    // own Timer. Two calls therefore deliver every event twice and flush on two timers.
    TrackingBroker result = module.trackingBroker(applicationProvider.get(), eventBusProvider.get(), eventGatewaySinkProvider.get());
    // A null from the module is turned into NullPointerException here.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  /**
   * This is the same as calling the constructor, but typed as the Factory interface.
   */
  public static Factory<TrackingBroker> create(TrackingModule module, Provider<Application> applicationProvider, Provider<EventBus> eventBusProvider, Provider<EventGatewaySink> eventGatewaySinkProvider) {  
    return new TrackingModule_TrackingBrokerFactory(module, applicationProvider, eventBusProvider, eventGatewaySinkProvider);
  }
}
