/*
 * Supplies the Intent for a signed-out user. It reads the Application and ApplicationProperties
 * from their providers and passes both to ApplicationModule.loginIntent.
 */
package com.soundcloud.creators;

import android.app.Application;
import android.content.Intent;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApplicationModule_LoginIntentFactory implements Factory<Intent> {
  private final ApplicationModule module;
  private final Provider<Application> applicationProvider;
  private final Provider<ApplicationProperties> applicationPropertiesProvider;

  public ApplicationModule_LoginIntentFactory(ApplicationModule module, Provider<Application> applicationProvider, Provider<ApplicationProperties> applicationPropertiesProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert applicationPropertiesProvider != null;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
  }

  @Override
  public Intent get() {
    // Both providers are read on each get, and the first-sign-in flag is read inside loginIntent
    // at that moment. An Intent obtained before the first sign-in succeeds keeps pointing at
    // IntroActivity, while a later get returns one for LoginActivity.
    Intent provided = module.loginIntent(applicationProvider.get(), applicationPropertiesProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Intent> create(ApplicationModule module, Provider<Application> applicationProvider, Provider<ApplicationProperties> applicationPropertiesProvider) {
    return new ApplicationModule_LoginIntentFactory(module, applicationProvider, applicationPropertiesProvider);
  }
}
