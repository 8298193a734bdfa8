/*
 * Supplies the TelephonyManager that ApplicationModule looks up from the Application's system
 * services on each get.
 */
package com.soundcloud.creators;

import android.telephony.TelephonyManager;

import dagger.internal.Factory;

public final class ApplicationModule_TelephonyManagerFactory implements Factory<TelephonyManager> {
  private final ApplicationModule module;

  public ApplicationModule_TelephonyManagerFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TelephonyManager get() {
    TelephonyManager provided = module.telephonyManager();
    // getSystemService can return null where the telephony service is not available. That case
    // fails here with a NullPointerException rather than later in the class that needs it.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<TelephonyManager> create(ApplicationModule module) {
    return new ApplicationModule_TelephonyManagerFactory(module);
  }
}
