/*
 * Supplies a FabricInitialiser: it takes Resources from its provider and passes them to
 * ApplicationModule.fabricInitialiser, which builds one with Crashlytics.
 */
package com.soundcloud.creators;

import android.content.res.Resources;

import com.soundcloud.reporting.FabricInitialiser;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApplicationModule_FabricInitialiserFactory implements Factory<FabricInitialiser> {
  private final ApplicationModule module;
  private final Provider<Resources> resourcesProvider;

  public ApplicationModule_FabricInitialiserFactory(ApplicationModule module, Provider<Resources> resourcesProvider) {
    assert module != null;
    this.module = module;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public FabricInitialiser get() {
    // The provider is read on each get, before the module call. CreatorsApplication keeps the
    // instance it is injected with and calls initialise on it once in onCreate.
    FabricInitialiser provided = module.fabricInitialiser(resourcesProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<FabricInitialiser> create(ApplicationModule module, Provider<Resources> resourcesProvider) {
    return new ApplicationModule_FabricInitialiserFactory(module, resourcesProvider);
  }
}
