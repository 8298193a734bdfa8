/*
 * Produces TracksPresenter by delegating to TracksModule.tracksPresenter. Each get() takes a
 * swipe-refresh attacher, tracks operations, an adapter and a fatal-exception relayer from the
 * stored providers and passes them to the module, which adds its own click listener. Whether
 * presenters share operations or adapters depends on the providers passed in.
 */
package com.soundcloud.creators.tracks;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.soundcloud.android.presentation.SwipeRefreshAttacher;
import com.soundcloud.rx.FatalExceptionRelayer;

public final class TracksModule_TracksPresenterFactory implements Factory<TracksPresenter> {
  private final TracksModule module;
  private final Provider<SwipeRefreshAttacher> swipeRefreshAttacherProvider;
  private final Provider<TracksOperations> operationsProvider;
  private final Provider<TracksAdapter> adapterProvider;
  private final Provider<FatalExceptionRelayer> fatalExceptionRelayerProvider;

  public TracksModule_TracksPresenterFactory(
          TracksModule module, 
          Provider<SwipeRefreshAttacher> swipeRefreshAttacherProvider, 
          Provider<TracksOperations> operationsProvider, 
          Provider<TracksAdapter> adapterProvider, 
          Provider<FatalExceptionRelayer> fatalExceptionRelayerProvider) {  
    // Null checks apply only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert swipeRefreshAttacherProvider != null;
    this.swipeRefreshAttacherProvider = swipeRefreshAttacherProvider;
    assert operationsProvider != null;
    this.operationsProvider = operationsProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert fatalExceptionRelayerProvider != null;
    this.fatalExceptionRelayerProvider = fatalExceptionRelayerProvider;
  }

  @Override
  public TracksPresenter get() {  
    // Provider calls run in argument order, so the attacher is obtained before the operations,
    // adapter and relayer.
    TracksPresenter provided = module.tracksPresenter(swipeRefreshAttacherProvider.get(), operationsProvider.get(), adapterProvider.get(), fatalExceptionRelayerProvider.get());
    // The module method must not return null; a null result surfaces here as a
    // NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<TracksPresenter> create(
          TracksModule module, 
          Provider<SwipeRefreshAttacher> swipeRefreshAttacherProvider, 
          Provider<TracksOperations> operationsProvider, 
          Provider<TracksAdapter> adapterProvider, 
          Provider<FatalExceptionRelayer> fatalExceptionRelayerProvider) {  
    return new TracksModule_TracksPresenterFactory(module, swipeRefreshAttacherProvider, operationsProvider, adapterProvider, fatalExceptionRelayerProvider);
  }
}
