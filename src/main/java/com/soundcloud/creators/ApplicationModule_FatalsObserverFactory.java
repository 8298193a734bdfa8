/*
 * Supplies the FatalExceptionRelayer bound by ApplicationModule.fatalsObserver. That method
 * creates a new relayer on every call, so each get returns a new one unless the graph caches it.
 */
package com.soundcloud.creators;

import com.soundcloud.rx.FatalExceptionRelayer;

import dagger.internal.Factory;

public final class ApplicationModule_FatalsObserverFactory implements Factory<FatalExceptionRelayer> {
  private final ApplicationModule module;

  public ApplicationModule_FatalsObserverFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FatalExceptionRelayer get() {
    FatalExceptionRelayer provided = module.fatalsObserver();
    // A null from the module stops here as a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<FatalExceptionRelayer> create(ApplicationModule module) {
    return new ApplicationModule_FatalsObserverFactory(module);
  }
}
