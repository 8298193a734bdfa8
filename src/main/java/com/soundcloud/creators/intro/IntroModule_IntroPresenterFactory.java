/*
 * Provider that asks IntroModule for the intro presenter on every get() and throws
 * NullPointerException if the module returns null.
 */
package com.soundcloud.creators.intro;

import dagger.internal.Factory;

public final class IntroModule_IntroPresenterFactory implements Factory<IntroPresenter> {
  private final IntroModule module;

  public IntroModule_IntroPresenterFactory(IntroModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public IntroPresenter get() {  
    // Results are not cached, so each get(), and therefore each injected activity, receives a new
    // presenter.
    IntroPresenter provided = module.introPresenter();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IntroPresenter> create(IntroModule module) {  
    return new IntroModule_IntroPresenterFactory(module);
  }
}
