/*
 * Supplies a Toaster from ApplicationModule.toaster, which builds a new one on the Application on
 * every call.
 */
package com.soundcloud.creators;

import com.soundcloud.ui.Toaster;

import dagger.internal.Factory;

public final class ApplicationModule_ToasterFactory implements Factory<Toaster> {
  private final ApplicationModule module;

  public ApplicationModule_ToasterFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Toaster get() {
    Toaster provided = module.toaster();
    // A null from the module stops here as a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Toaster> create(ApplicationModule module) {
    return new ApplicationModule_ToasterFactory(module);
  }
}
