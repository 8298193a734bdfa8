/*
 * Supplies the ConnectivityManager that ApplicationModule looks up from the Application's system
 * services on each get.
 */
package com.soundcloud.creators;

import android.net.ConnectivityManager;

import dagger.internal.Factory;

public final class ApplicationModule_ConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final ApplicationModule module;

  public ApplicationModule_ConnectivityManagerFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ConnectivityManager get() {
    ConnectivityManager provided = module.connectivityManager();
    // getSystemService can return null when the service is not available. That case fails here
    // with a NullPointerException instead of reaching the injected class.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ConnectivityManager> create(ApplicationModule module) {
    return new ApplicationModule_ConnectivityManagerFactory(module);
  }
}
