/*
 * Supplies the main screen's NavigationModel from ApplicationModule.navigationModel. Each get
 * builds a new model holding new activity feed, tracks, stats and settings targets, in that fixed
 * order.
 */
package com.soundcloud.creators;

import com.soundcloud.creators.navigation.NavigationModel;

import dagger.internal.Factory;

public final class ApplicationModule_NavigationModelFactory implements Factory<NavigationModel> {
  private final ApplicationModule module;

  public ApplicationModule_NavigationModelFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public NavigationModel get() {
    NavigationModel provided = module.navigationModel();
    // A null model fails here as a NullPointerException rather than at its first use.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<NavigationModel> create(ApplicationModule module) {
    return new ApplicationModule_NavigationModelFactory(module);
  }
}
