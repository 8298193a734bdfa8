/*
 * Supplies a CallbackManager from ApplicationModule.callbackManager, which creates a new one on
 * every call. Two gets therefore return two managers unless the graph caches this factory.
 */
package com.soundcloud.creators;

import com.facebook.CallbackManager;

import dagger.internal.Factory;

public final class ApplicationModule_CallbackManagerFactory implements Factory<CallbackManager> {
  private final ApplicationModule module;

  public ApplicationModule_CallbackManagerFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CallbackManager get() {
    CallbackManager provided = module.callbackManager();
    // A null from the module stops here as a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CallbackManager> create(ApplicationModule module) {
    return new ApplicationModule_CallbackManagerFactory(module);
  }
}
