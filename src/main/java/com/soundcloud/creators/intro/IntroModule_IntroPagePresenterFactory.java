/*
 * Provider that asks IntroModule for a page presenter on every get() and throws
 * NullPointerException if the module returns null.
 */
package com.soundcloud.creators.intro;

import dagger.internal.Factory;

public final class IntroModule_IntroPagePresenterFactory implements Factory<IntroPagePresenter> {
  private final IntroModule module;

  public IntroModule_IntroPagePresenterFactory(IntroModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public IntroPagePresenter get() {  
    // Results are not cached: every get() returns whatever the module makes at that moment, which
    // here is a new presenter.
    IntroPagePresenter provided = module.introPagePresenter();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static factory that passes the module straight to the constructor.
   */
  public static Factory<IntroPagePresenter> create(IntroModule module) {  
    return new IntroModule_IntroPagePresenterFactory(module);
  }
}
