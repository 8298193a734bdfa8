/*
 * Supplies a StatsPresenter to Dagger: the constructor stores the module and four providers, and
 * each get() call asks every provider for a value, hands the four values to
 * StatsModule.statsPresenter and returns its result. Nothing is cached here, so each get() call
 * makes one module call; create is a static shortcut for the constructor.
 */
package com.soundcloud.creators.stats;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.soundcloud.android.presentation.SwipeRefreshAttacher;
import com.soundcloud.rx.FatalExceptionRelayer;

public final class StatsModule_StatsPresenterFactory implements Factory<StatsPresenter> {
  private final StatsModule module;
  private final Provider<SwipeRefreshAttacher> swipeRefreshAttacherProvider;
  private final Provider<StatsOperations> statsOperationsProvider;
  private final Provider<Resources> resourcesProvider;
  private final Provider<FatalExceptionRelayer> fatalExceptionRelayerProvider;

  public StatsModule_StatsPresenterFactory(StatsModule module,
      Provider<SwipeRefreshAttacher> swipeRefreshAttacherProvider,
      Provider<StatsOperations> statsOperationsProvider,
      Provider<Resources> resourcesProvider,
      Provider<FatalExceptionRelayer> fatalExceptionRelayerProvider) {
    // These checks run only when assertions are enabled; with assertions off, a null module or
    // provider is stored as given and get() fails on it with a NullPointerException.
    assert module != null;
    this.module = module;
    assert swipeRefreshAttacherProvider != null;
    this.swipeRefreshAttacherProvider = swipeRefreshAttacherProvider;
    assert statsOperationsProvider != null;
    this.statsOperationsProvider = statsOperationsProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert fatalExceptionRelayerProvider != null;
    this.fatalExceptionRelayerProvider = fatalExceptionRelayerProvider;
  }

  @Override
  public StatsPresenter get() {
    StatsPresenter provided = module.statsPresenter(swipeRefreshAttacherProvider.get(), statsOperationsProvider.get(), resourcesProvider.get(), fatalExceptionRelayerProvider.get());
    // The module method may not yield null; a null result is turned into a NullPointerException
    // here rather than handed on to the caller.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<StatsPresenter> create(StatsModule module,
      Provider<SwipeRefreshAttacher> swipeRefreshAttacherProvider,
      Provider<StatsOperations> statsOperationsProvider,
      Provider<Resources> resourcesProvider,
      Provider<FatalExceptionRelayer> fatalExceptionRelayerProvider) {
    return new StatsModule_StatsPresenterFactory(module, swipeRefreshAttacherProvider, statsOperationsProvider, resourcesProvider, fatalExceptionRelayerProvider);
  }
}
