/*
 * Supplies a MainPresenter made by MainModule.presenter from a MainPagerAdapter.Factory and a
 * MainTabsTracker. Both are taken from their providers on each get(). Since MainModule.presenter
 * constructs a new presenter every time, each get() yields a separate one.
 */
package com.soundcloud.creators;

import com.soundcloud.tracking.MainTabsTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MainModule_PresenterFactory implements Factory<MainPresenter> {
  private final MainModule module;
  private final Provider<MainPagerAdapter.Factory> adapterFactoryProvider;
  private final Provider<MainTabsTracker> mainTabsTrackerProvider;

  public MainModule_PresenterFactory(MainModule module, Provider<MainPagerAdapter.Factory> adapterFactoryProvider, Provider<MainTabsTracker> mainTabsTrackerProvider) {
    // These are asserts, checked only with -ea. Otherwise a null provider surfaces at get().
    assert module != null;
    this.module = module;
    assert adapterFactoryProvider != null;
    this.adapterFactoryProvider = adapterFactoryProvider;
    assert mainTabsTrackerProvider != null;
    this.mainTabsTrackerProvider = mainTabsTrackerProvider;
  }

  @Override
  public MainPresenter get() {
    // Both providers are read on each call and passed straight to the module method.
    MainPresenter provided = module.presenter(adapterFactoryProvider.get(), mainTabsTrackerProvider.get());
    // A null presenter is turned into an exception rather than returned.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MainPresenter> create(MainModule module, Provider<MainPagerAdapter.Factory> adapterFactoryProvider, Provider<MainTabsTracker> mainTabsTrackerProvider) {
    return new MainModule_PresenterFactory(module, adapterFactoryProvider, mainTabsTrackerProvider);
  }
}
