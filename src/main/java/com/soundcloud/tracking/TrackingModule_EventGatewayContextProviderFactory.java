/*
 * Wraps TrackingModule.eventGatewayContextProvider as a dagger Factory. The constructor keeps the
 * module and three providers, and get reads one value from each provider and passes them to the
 * module in session, connectivity, device order.
 */
package com.soundcloud.tracking;

import dagger.internal.Factory;

import com.soundcloud.android.account.UserSessionProvider;
import com.soundcloud.io.ConnectivityProvider;
import com.soundcloud.tracking.eventgateway.EventGatewayContextProvider;
import com.soundcloud.utils.Device;

import javax.inject.Provider;

public final class TrackingModule_EventGatewayContextProviderFactory implements Factory<EventGatewayContextProvider> {
  private final TrackingModule module;
  private final Provider<UserSessionProvider> sessionProvider;
  private final Provider<ConnectivityProvider> connectivityProvider;
  private final Provider<Device> deviceProvider;

  public TrackingModule_EventGatewayContextProviderFactory(TrackingModule module, Provider<UserSessionProvider> sessionProvider, Provider<ConnectivityProvider> connectivityProvider, Provider<Device> deviceProvider) {  
    // The non-null checks here run only when the JVM has assertions enabled. Without assertions, a
    // null would surface at the first get call instead.
    assert module != null;
    this.module = module;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert connectivityProvider != null;
    this.connectivityProvider = connectivityProvider;
    assert deviceProvider != null;
    this.deviceProvider = deviceProvider;
  }

  @Override 
  public EventGatewayContextProvider get() {  
    // Each call reads every provider again and builds a new CreatorsContextProvider.
    EventGatewayContextProvider result = module.eventGatewayContextProvider(sessionProvider.get(), connectivityProvider.get(), deviceProvider.get());
    // A null result is rejected with NullPointerException so callers never receive one.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  /**
   * This is the same as calling the constructor, but typed as the Factory interface.
   */
  public static Factory<EventGatewayContextProvider> create(TrackingModule module, Provider<UserSessionProvider> sessionProvider, Provider<ConnectivityProvider> connectivityProvider, Provider<Device> deviceProvider) {  
    return new TrackingModule_EventGatewayContextProviderFactory(module, sessionProvider, connectivityProvider, deviceProvider);
  }
}
