/*
 * Supplies ActivityFeedPresenter by fetching its five inputs from their providers on each get. It
 * hands them to ActivityFeedModule.activityFeedPresenter, which wraps them in a new renderer,
 * adapter and presenter. The operations provider is also queried each time, so whether presenters
 * share one ActivityFeedOperations depends on that provider. A null result is turned into a
 * NullPointerException.
 */
package com.soundcloud.creators.activityfeed;

import dagger.internal.Factory;

import com.soundcloud.android.presentation.SwipeRefreshAttacher;
import com.soundcloud.creators.tracks.TrackThumbnailLoader;
import com.soundcloud.creators.user.UserAvatarLoader;
import com.soundcloud.rx.FatalExceptionRelayer;

public final class ActivityFeedModule_ActivityFeedPresenterFactory implements Factory<ActivityFeedPresenter> {
  private final ActivityFeedModule module;
  private final javax.inject.Provider<SwipeRefreshAttacher> swipeRefreshAttacherProvider;
  private final javax.inject.Provider<ActivityFeedOperations> operationsProvider;
  private final javax.inject.Provider<UserAvatarLoader> userAvatarLoaderProvider;
  private final javax.inject.Provider<TrackThumbnailLoader> trackThumbnailLoaderProvider;
  private final javax.inject.Provider<FatalExceptionRelayer> fatalExceptionRelayerProvider;

  public ActivityFeedModule_ActivityFeedPresenterFactory(ActivityFeedModule module,
      javax.inject.Provider<SwipeRefreshAttacher> swipeRefreshAttacherProvider,
      javax.inject.Provider<ActivityFeedOperations> operationsProvider,
      javax.inject.Provider<UserAvatarLoader> userAvatarLoaderProvider,
      javax.inject.Provider<TrackThumbnailLoader> trackThumbnailLoaderProvider,
      javax.inject.Provider<FatalExceptionRelayer> fatalExceptionRelayerProvider) {
    // The asserts run only when assertions are enabled. Otherwise a null provider fails once get
    // dereferences it.
    assert module != null;
    this.module = module;
    assert swipeRefreshAttacherProvider != null;
    this.swipeRefreshAttacherProvider = swipeRefreshAttacherProvider;
    assert operationsProvider != null;
    this.operationsProvider = operationsProvider;
    assert userAvatarLoaderProvider != null;
    this.userAvatarLoaderProvider = userAvatarLoaderProvider;
    assert trackThumbnailLoaderProvider != null;
    this.trackThumbnailLoaderProvider = trackThumbnailLoaderProvider;
    assert fatalExceptionRelayerProvider != null;
    this.fatalExceptionRelayerProvider = fatalExceptionRelayerProvider;
  }

  @Override
  public ActivityFeedPresenter get() {
    // Arguments follow the module method's parameter order: attacher, operations, avatar loader,
    // thumbnail loader, relayer. Each has a distinct type, so a swap would not compile.
    ActivityFeedPresenter provided = module.activityFeedPresenter(swipeRefreshAttacherProvider.get(), operationsProvider.get(), userAvatarLoaderProvider.get(), trackThumbnailLoaderProvider.get(), fatalExceptionRelayerProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ActivityFeedPresenter> create(ActivityFeedModule module,
      javax.inject.Provider<SwipeRefreshAttacher> swipeRefreshAttacherProvider,
      javax.inject.Provider<ActivityFeedOperations> operationsProvider,
      javax.inject.Provider<UserAvatarLoader> userAvatarLoaderProvider,
      javax.inject.Provider<TrackThumbnailLoader> trackThumbnailLoaderProvider,
      javax.inject.Provider<FatalExceptionRelayer> fatalExceptionRelayerProvider) {
    // Returns the constructor's result typed as Factory.
    return new ActivityFeedModule_ActivityFeedPresenterFactory(module, swipeRefreshAttacherProvider, operationsProvider, userAvatarLoaderProvider, trackThumbnailLoaderProvider, fatalExceptionRelayerProvider);
  }
}
