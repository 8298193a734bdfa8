/*
 * Hands out the Application stored in ApplicationModule. Because the module returns its field,
 * every get yields the same object, and a module built with null makes get throw a
 * NullPointerException.
 */
package com.soundcloud.creators;

import android.app.Application;

import dagger.internal.Factory;

public final class ApplicationModule_ApplicationFactory implements Factory<Application> {
  private final ApplicationModule module;

  public ApplicationModule_ApplicationFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Application get() {
    Application provided = module.application();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Application> create(ApplicationModule module) {
    return new ApplicationModule_ApplicationFactory(module);
  }
}
