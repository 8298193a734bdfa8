/*
 * Supplies the Application's Resources through ApplicationModule.resources, asking the module
 * again on every get.
 */
package com.soundcloud.creators;

import android.content.res.Resources;

import dagger.internal.Factory;

public final class ApplicationModule_ResourcesFactory implements Factory<Resources> {
  private final ApplicationModule module;

  public ApplicationModule_ResourcesFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Resources get() {
    Resources provided = module.resources();
    // A null result stops here as a NullPointerException instead of being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Resources> create(ApplicationModule module) {
    return new ApplicationModule_ResourcesFactory(module);
  }
}
