/*
 * Supplies CommentThreadPresenter from six dependencies: a swipe-refresh attacher, the thread
 * operations, an avatar loader, Android resources, a fatal exception relayer and a fragment
 * tracker factory. It takes them from their providers and passes them to
 * CommentsModule.commentThreadPresenter. The module, not this class, turns the avatar loader and
 * resources into the adapter's cell renderer, the relayer into an execution strategy and the
 * tracker factory into a tracker for the comments screen. Providers are kept from construction and
 * read on each get().
 */
package com.soundcloud.creators.comments;

import dagger.internal.Factory;

import android.content.res.Resources;

import com.soundcloud.android.presentation.SwipeRefreshAttacher;
import com.soundcloud.creators.user.UserAvatarLoader;
import com.soundcloud.rx.FatalExceptionRelayer;
import com.soundcloud.tracking.FragmentTracker;

public final class CommentsModule_CommentThreadPresenterFactory implements Factory<CommentThreadPresenter> {
    private final CommentsModule module;
    private final javax.inject.Provider<SwipeRefreshAttacher> swipeRefreshAttacherProvider;
    private final javax.inject.Provider<CommentThreadOperations> operationsProvider;
    private final javax.inject.Provider<UserAvatarLoader> userAvatarLoaderProvider;
    private final javax.inject.Provider<Resources> resourcesProvider;
    private final javax.inject.Provider<FatalExceptionRelayer> fatalExceptionRelayerProvider;
    /**
     * This provider yields a FragmentTracker.Factory, not a tracker; the tracker itself is created
     * inside the module method.
     */
    private final javax.inject.Provider<FragmentTracker.Factory> fragmentTrackerFactoryProvider;

    public CommentsModule_CommentThreadPresenterFactory(CommentsModule module, javax.inject.Provider<SwipeRefreshAttacher> swipeRefreshAttacherProvider, javax.inject.Provider<CommentThreadOperations> operationsProvider, javax.inject.Provider<UserAvatarLoader> userAvatarLoaderProvider, javax.inject.Provider<Resources> resourcesProvider, javax.inject.Provider<FatalExceptionRelayer> fatalExceptionRelayerProvider, javax.inject.Provider<FragmentTracker.Factory> fragmentTrackerFactoryProvider) {
        // When assertions are enabled they reject any null constructor argument; when disabled, a
        // null is stored and surfaces as a NullPointerException in get().
        assert module != null;
        this.module = module;
        assert swipeRefreshAttacherProvider != null;
        this.swipeRefreshAttacherProvider = swipeRefreshAttacherProvider;
        assert operationsProvider != null;
        this.operationsProvider = operationsProvider;
        assert userAvatarLoaderProvider != null;
        this.userAvatarLoaderProvider = userAvatarLoaderProvider;
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
        assert fatalExceptionRelayerProvider != null;
        this.fatalExceptionRelayerProvider = fatalExceptionRelayerProvider;
        assert fragmentTrackerFactoryProvider != null;
        this.fragmentTrackerFactoryProvider = fragmentTrackerFactoryProvider;
    }

    @Override
    public CommentThreadPresenter get() {
        // Arguments are pulled left to right in the module method's parameter order. Each get()
        // resolves all six again, so every presenter is built from whatever those providers return
        // at that time.
        CommentThreadPresenter provided = module.commentThreadPresenter(swipeRefreshAttacherProvider.get(), operationsProvider.get(), userAvatarLoaderProvider.get(), resourcesProvider.get(), fatalExceptionRelayerProvider.get(), fragmentTrackerFactoryProvider.get());
        // A null presenter is rejected immediately.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<CommentThreadPresenter> create(CommentsModule module, javax.inject.Provider<SwipeRefreshAttacher> swipeRefreshAttacherProvider, javax.inject.Provider<CommentThreadOperations> operationsProvider, javax.inject.Provider<UserAvatarLoader> userAvatarLoaderProvider, javax.inject.Provider<Resources> resourcesProvider, javax.inject.Provider<FatalExceptionRelayer> fatalExceptionRelayerProvider, javax.inject.Provider<FragmentTracker.Factory> fragmentTrackerFactoryProvider) {
        return new CommentsModule_CommentThreadPresenterFactory(module, swipeRefreshAttacherProvider, operationsProvider, userAvatarLoaderProvider, resourcesProvider, fatalExceptionRelayerProvider, fragmentTrackerFactoryProvider);
    }
}
