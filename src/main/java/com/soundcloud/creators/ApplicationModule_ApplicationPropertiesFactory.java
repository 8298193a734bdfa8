/*
 * Builds a new ApplicationProperties on each get by passing the Application from its provider to
 * ApplicationModule.applicationProperties.
 */
package com.soundcloud.creators;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApplicationModule_ApplicationPropertiesFactory implements Factory<ApplicationProperties> {
  private final ApplicationModule module;
  private final Provider<Application> applicationProvider;

  public ApplicationModule_ApplicationPropertiesFactory(ApplicationModule module, Provider<Application> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ApplicationProperties get() {
    // The Application comes from the provider, not the module's field, so the graph decides which
    // instance is used. Every ApplicationProperties opens the same named preferences file, so
    // separate objects read and write the same first-sign-in flag.
    ApplicationProperties provided = module.applicationProperties(applicationProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ApplicationProperties> create(ApplicationModule module, Provider<Application> applicationProvider) {
    return new ApplicationModule_ApplicationPropertiesFactory(module, applicationProvider);
  }
}
