/*
 * Builds a UserFollowingPresenter for dependency injection by passing the operations, toaster,
 * fatal-exception relayer and event bus from their providers to
 * UserPreviewModule.userFollowingPresenter. The providers are stored at construction and read only
 * inside get(), so each get() resolves them anew and makes a new module call. create() simply
 * forwards to the constructor.
 */
package com.soundcloud.creators.userpreview;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.soundcloud.creators.user.UserFollowingOperations;
import com.soundcloud.rx.FatalExceptionRelayer;
import com.soundcloud.rx.eventbus.EventBus;
import com.soundcloud.ui.Toaster;

public final class UserPreviewModule_UserFollowingPresenterFactory
    implements Factory<UserFollowingPresenter> {
  private final UserPreviewModule module;
  private final Provider<UserFollowingOperations> operationsProvider;
  private final Provider<Toaster> toasterProvider;
  private final Provider<FatalExceptionRelayer> fatalExceptionRelayerProvider;
  private final Provider<EventBus> eventBusProvider;

  public UserPreviewModule_UserFollowingPresenterFactory(
      UserPreviewModule module,
      Provider<UserFollowingOperations> operationsProvider,
      Provider<Toaster> toasterProvider,
      Provider<FatalExceptionRelayer> fatalExceptionRelayerProvider,
      Provider<EventBus> eventBusProvider) {
    // These null checks happen only with assertions enabled. Without them a null provider is
    // accepted and fails with a NullPointerException when get() dereferences it.
    assert module != null;
    this.module = module;
    assert operationsProvider != null;
    this.operationsProvider = operationsProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
    assert fatalExceptionRelayerProvider != null;
    this.fatalExceptionRelayerProvider = fatalExceptionRelayerProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public UserFollowingPresenter get() {
    // The four values are fetched in argument order, so the operations provider is resolved first,
    // before the module builds the presenter that receives it.
    UserFollowingPresenter presenter =
        module.userFollowingPresenter(
            operationsProvider.get(),
            toasterProvider.get(),
            fatalExceptionRelayerProvider.get(),
            eventBusProvider.get());
    // Rejecting null here keeps the non-null contract for anything injected with this presenter.
    if (presenter == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return presenter;
  }

  public static Factory<UserFollowingPresenter> create(
      UserPreviewModule module,
      Provider<UserFollowingOperations> operationsProvider,
      Provider<Toaster> toasterProvider,
      Provider<FatalExceptionRelayer> fatalExceptionRelayerProvider,
      Provider<EventBus> eventBusProvider) {
    return new UserPreviewModule_UserFollowingPresenterFactory(
        module,
        operationsProvider,
        toasterProvider,
        fatalExceptionRelayerProvider,
        eventBusProvider);
  }
}
