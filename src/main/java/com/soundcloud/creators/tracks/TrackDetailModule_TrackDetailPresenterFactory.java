/*
 * Supplies TrackDetailPresenter instances. It gathers the operations, fatal-exception relayer,
 * renderer and fragment tracker factory from their providers and passes them to the module's
 * trackDetailPresenter method. The presenter's own constructor takes an execution strategy and a
 * FragmentTracker rather than the relayer and tracker factory given here, so that conversion
 * happens inside the module. This class only collects the inputs in a fixed order and refuses a
 * null result.
 */
package com.soundcloud.creators.tracks;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.soundcloud.rx.FatalExceptionRelayer;
import com.soundcloud.tracking.FragmentTracker;

public final class TrackDetailModule_TrackDetailPresenterFactory
    implements Factory<TrackDetailPresenter> {
  private final TrackDetailModule module;

  private final Provider<TrackDetailOperations> operationsProvider;

  private final Provider<FatalExceptionRelayer> fatalExceptionRelayerProvider;

  private final Provider<TrackDetailRenderer> rendererProvider;

  private final Provider<FragmentTracker.Factory> fragmentTrackerFactoryProvider;

  public TrackDetailModule_TrackDetailPresenterFactory(
      TrackDetailModule module,
      Provider<TrackDetailOperations> operationsProvider,
      Provider<FatalExceptionRelayer> fatalExceptionRelayerProvider,
      Provider<TrackDetailRenderer> rendererProvider,
      Provider<FragmentTracker.Factory> fragmentTrackerFactoryProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider fails later, on
    // the first get().
    assert module != null;
    this.module = module;
    assert operationsProvider != null;
    this.operationsProvider = operationsProvider;
    assert fatalExceptionRelayerProvider != null;
    this.fatalExceptionRelayerProvider = fatalExceptionRelayerProvider;
    assert rendererProvider != null;
    this.rendererProvider = rendererProvider;
    assert fragmentTrackerFactoryProvider != null;
    this.fragmentTrackerFactoryProvider = fragmentTrackerFactoryProvider;
  }

  @Override
  public TrackDetailPresenter get() {
    // The providers are asked in argument order on every call, so each get() can yield a new
    // presenter with freshly provided collaborators, depending on how the providers are scoped.
    TrackDetailPresenter provided =
        module.trackDetailPresenter(
            operationsProvider.get(),
            fatalExceptionRelayerProvider.get(),
            rendererProvider.get(),
            fragmentTrackerFactoryProvider.get());
    // A null result fails fast here instead of reaching the fragment that requested the presenter.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<TrackDetailPresenter> create(
      TrackDetailModule module,
      Provider<TrackDetailOperations> operationsProvider,
      Provider<FatalExceptionRelayer> fatalExceptionRelayerProvider,
      Provider<TrackDetailRenderer> rendererProvider,
      Provider<FragmentTracker.Factory> fragmentTrackerFactoryProvider) {
    return new TrackDetailModule_TrackDetailPresenterFactory(
        module,
        operationsProvider,
        fatalExceptionRelayerProvider,
        rendererProvider,
        fragmentTrackerFactoryProvider);
  }
}
