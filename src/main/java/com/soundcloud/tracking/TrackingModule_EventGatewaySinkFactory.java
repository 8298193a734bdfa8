/*
 * Wraps TrackingModule.eventGatewaySink as a dagger Factory. The constructor stores the module and
 * the providers for the serializer, storage and client, and get reads one value from each, in that
 * order, and passes them to the module.
 */
package com.soundcloud.tracking;

import dagger.internal.Factory;

import com.soundcloud.tracking.eventgateway.EventGatewayClient;
import com.soundcloud.tracking.eventgateway.EventGatewaySink;
import com.soundcloud.tracking.events.TrackingEventSerializer;

import javax.inject.Provider;

public final class TrackingModule_EventGatewaySinkFactory implements Factory<EventGatewaySink> {
  private final TrackingModule module;
  private final Provider<TrackingEventSerializer> eventSerializerProvider;
  private final Provider<TrackingEventStorage> storageProvider;
  private final Provider<EventGatewayClient> eventGatewayClientProvider;

  public TrackingModule_EventGatewaySinkFactory(TrackingModule module, Provider<TrackingEventSerializer> eventSerializerProvider, Provider<TrackingEventStorage> storageProvider, Provider<EventGatewayClient> eventGatewayClientProvider) {  
    assert module != null;
    this.module = module;
    assert eventSerializerProvider != null;
    this.eventSerializerProvider = eventSerializerProvider;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
    assert eventGatewayClientProvider != null;
    this.eventGatewayClientProvider = eventGatewayClientProvider;
  }

  @Override 
  public EventGatewaySink get() {  
    // Each call builds a new EventGatewaySink, and through the module also a new FabricReporter
    // and a new two-thread executor. Calling get repeatedly therefore adds thread pools.
    EventGatewaySink result = module.eventGatewaySink(eventSerializerProvider.get(), storageProvider.get(), eventGatewayClientProvider.get());
    // A null from the module is turned into NullPointerException here.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  /**
   * This is the same as calling the constructor, but typed as the Factory interface.
   */
  public static Factory<EventGatewaySink> create(TrackingModule module, Provider<TrackingEventSerializer> eventSerializerProvider, Provider<TrackingEventStorage> storageProvider, Provider<EventGatewayClient> eventGatewayClientProvider) {  
    return new TrackingModule_EventGatewaySinkFactory(module, eventSerializerProvider, storageProvider, eventGatewayClientProvider);
  }
}
