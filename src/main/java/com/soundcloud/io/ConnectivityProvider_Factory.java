/*
 * Injection factory for ConnectivityProvider that holds providers for the connectivity and
 * telephony managers and builds a new ConnectivityProvider from their current values on each
 * get(), caching nothing itself.
 */
package com.soundcloud.io;

import dagger.internal.Factory;

import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import javax.inject.Provider;

public final class ConnectivityProvider_Factory implements Factory<ConnectivityProvider> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;
  private final Provider<TelephonyManager> telephonyManagerProvider;

  public ConnectivityProvider_Factory(Provider<ConnectivityManager> connectivityManagerProvider,
                                      Provider<TelephonyManager> telephonyManagerProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider fails later, at
    // the first get().
    assert connectivityManagerProvider != null;
    this.connectivityManagerProvider = connectivityManagerProvider;
    assert telephonyManagerProvider != null;
    this.telephonyManagerProvider = telephonyManagerProvider;
  }

  @Override
  public ConnectivityProvider get() {
    return new ConnectivityProvider(connectivityManagerProvider.get(), telephonyManagerProvider.get());
  }

  /**
   * Static entry point for the injection graph, equivalent to calling the constructor.
   */
  public static Factory<ConnectivityProvider> create(Provider<ConnectivityManager> connectivityManagerProvider,
                                                     Provider<TelephonyManager> telephonyManagerProvider) {
    return new ConnectivityProvider_Factory(connectivityManagerProvider, telephonyManagerProvider);
  }
}
