/*
 * Builds a UserPreviewPresenter for dependency injection by resolving six providers and passing
 * their values to UserPreviewModule.userPreviewPresenter: preview operations, avatar loader,
 * following presenter, fatal-exception relayer, fragment tracker factory and event bus. The
 * following presenter itself comes from a provider, so each get() also triggers whatever that
 * provider does to supply a UserFollowingPresenter. The module receives a FragmentTracker.Factory
 * rather than a tracker. Nothing is cached, and create() mirrors the constructor.
 */
package com.soundcloud.creators.userpreview;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.soundcloud.creators.user.UserAvatarLoader;
import com.soundcloud.creators.user.UserPreviewOperations;
import com.soundcloud.rx.FatalExceptionRelayer;
import com.soundcloud.rx.eventbus.EventBus;
import com.soundcloud.tracking.FragmentTracker;

public final class UserPreviewModule_UserPreviewPresenterFactory
    implements Factory<UserPreviewPresenter> {
  private final UserPreviewModule module;
  private final Provider<UserPreviewOperations> operationsProvider;
  private final Provider<UserAvatarLoader> userAvatarLoaderProvider;
  private final Provider<UserFollowingPresenter> userFollowingPresenterProvider;
  private final Provider<FatalExceptionRelayer> fatalExceptionRelayerProvider;
  private final Provider<FragmentTracker.Factory> fragmentTrackerFactoryProvider;
  private final Provider<EventBus> eventBusProvider;

  public UserPreviewModule_UserPreviewPresenterFactory(
      UserPreviewModule module,
      Provider<UserPreviewOperations> operationsProvider,
      Provider<UserAvatarLoader> userAvatarLoaderProvider,
      Provider<UserFollowingPresenter> userFollowingPresenterProvider,
      Provider<FatalExceptionRelayer> fatalExceptionRelayerProvider,
      Provider<FragmentTracker.Factory> fragmentTrackerFactoryProvider,
      Provider<EventBus> eventBusProvider) {
    // Assertions guard these arguments only when they are enabled at runtime. Otherwise nulls are
    // stored and fail at the first get().
    assert module != null;
    this.module = module;
    assert operationsProvider != null;
    this.operationsProvider = operationsProvider;
    assert userAvatarLoaderProvider != null;
    this.userAvatarLoaderProvider = userAvatarLoaderProvider;
    assert userFollowingPresenterProvider != null;
    this.userFollowingPresenterProvider = userFollowingPresenterProvider;
    assert fatalExceptionRelayerProvider != null;
    this.fatalExceptionRelayerProvider = fatalExceptionRelayerProvider;
    assert fragmentTrackerFactoryProvider != null;
    this.fragmentTrackerFactoryProvider = fragmentTrackerFactoryProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public UserPreviewPresenter get() {
    // userFollowingPresenterProvider.get() is called on every get(), so each new preview presenter
    // is paired with whatever following presenter that provider hands out, shared or new depending
    // on how it is scoped.
    UserPreviewPresenter presenter =
        module.userPreviewPresenter(
            operationsProvider.get(),
            userAvatarLoaderProvider.get(),
            userFollowingPresenterProvider.get(),
            fatalExceptionRelayerProvider.get(),
            fragmentTrackerFactoryProvider.get(),
            eventBusProvider.get());
    // A null from the module is turned into a NullPointerException here rather than being
    // returned.
    if (presenter == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return presenter;
  }

  /**
   * Static shorthand for the constructor.
   */
  public static Factory<UserPreviewPresenter> create(
      UserPreviewModule module,
      Provider<UserPreviewOperations> operationsProvider,
      Provider<UserAvatarLoader> userAvatarLoaderProvider,
      Provider<UserFollowingPresenter> userFollowingPresenterProvider,
      Provider<FatalExceptionRelayer> fatalExceptionRelayerProvider,
      Provider<FragmentTracker.Factory> fragmentTrackerFactoryProvider,
      Provider<EventBus> eventBusProvider) {
    return new UserPreviewModule_UserPreviewPresenterFactory(
        module,
        operationsProvider,
        userAvatarLoaderProvider,
        userFollowingPresenterProvider,
        fatalExceptionRelayerProvider,
        fragmentTrackerFactoryProvider,
        eventBusProvider);
  }
}
