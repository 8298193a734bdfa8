/*
 * Wraps TrackingModule.eventGatewayClient as a dagger Factory. get takes Resources from its
 * provider and passes it to the module.
 */
package com.soundcloud.tracking;

import dagger.internal.Factory;

import android.content.res.Resources;

import com.soundcloud.tracking.eventgateway.EventGatewayClient;

import javax.inject.Provider;

public final class TrackingModule_EventGatewayClientFactory implements Factory<EventGatewayClient> {
  private final TrackingModule module;
  private final Provider<Resources> resourcesProvider;

  public TrackingModule_EventGatewayClientFactory(TrackingModule module, Provider<Resources> resourcesProvider) {  
    assert module != null;
    this.module = module;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override 
  public EventGatewayClient get() {  
    // Nothing is cached, so every get call builds a new EventGatewayClient with its own OkClient.
    EventGatewayClient result = module.eventGatewayClient(resourcesProvider.get());
    // A null from the module becomes an immediate NullPointerException instead of reaching the
    // caller.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<EventGatewayClient> create(TrackingModule module, Provider<Resources> resourcesProvider) {  
    return new TrackingModule_EventGatewayClientFactory(module, resourcesProvider);
  }
}
