/*
 * Supplies CommentReplyPresenter from six dependencies: a toaster, the reply operations, the
 * Application, a session provider, a fatal exception relayer and an event bus. It takes them from
 * their providers and passes them to CommentsModule.commentReplyPresenter. The providers are
 * stored at construction and read again on every get(), so this factory keeps no presenter between
 * calls. The module method then derives the delayed execution strategy and the commenting-users
 * adapter from those inputs.
 */
package com.soundcloud.creators.comments;

import dagger.internal.Factory;

import android.app.Application;

import com.soundcloud.android.account.UserSessionProvider;
import com.soundcloud.rx.FatalExceptionRelayer;
import com.soundcloud.rx.eventbus.EventBus;
import com.soundcloud.ui.Toaster;

public final class CommentsModule_CommentReplyPresenterFactory implements Factory<CommentReplyPresenter> {
    private final CommentsModule module;
    private final javax.inject.Provider<Toaster> toasterProvider;
    private final javax.inject.Provider<CommentReplyOperations> operationsProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    /**
     * Though named sessionProvider, this field is a provider of UserSessionProvider, so get()
     * yields the session provider itself rather than a session.
     */
    private final javax.inject.Provider<UserSessionProvider> sessionProvider;
    private final javax.inject.Provider<FatalExceptionRelayer> fatalExceptionRelayerProvider;
    private final javax.inject.Provider<EventBus> eventBusProvider;

    public CommentsModule_CommentReplyPresenterFactory(CommentsModule module, javax.inject.Provider<Toaster> toasterProvider, javax.inject.Provider<CommentReplyOperations> operationsProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<UserSessionProvider> sessionProvider, javax.inject.Provider<FatalExceptionRelayer> fatalExceptionRelayerProvider, javax.inject.Provider<EventBus> eventBusProvider) {
        // Each assert checks a constructor argument only when Java assertions are enabled.
        assert module != null;
        this.module = module;
        assert toasterProvider != null;
        this.toasterProvider = toasterProvider;
        assert operationsProvider != null;
        this.operationsProvider = operationsProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert fatalExceptionRelayerProvider != null;
        this.fatalExceptionRelayerProvider = fatalExceptionRelayerProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public CommentReplyPresenter get() {
        // Java evaluates these provider calls left to right, in the module method's parameter
        // order. If one throws, the providers after it are never asked.
        CommentReplyPresenter provided = module.commentReplyPresenter(toasterProvider.get(), operationsProvider.get(), applicationProvider.get(), sessionProvider.get(), fatalExceptionRelayerProvider.get(), eventBusProvider.get());
        // A null presenter is rejected here rather than being passed into the CommentsPresenter
        // that takes it.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<CommentReplyPresenter> create(CommentsModule module, javax.inject.Provider<Toaster> toasterProvider, javax.inject.Provider<CommentReplyOperations> operationsProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<UserSessionProvider> sessionProvider, javax.inject.Provider<FatalExceptionRelayer> fatalExceptionRelayerProvider, javax.inject.Provider<EventBus> eventBusProvider) {
        return new CommentsModule_CommentReplyPresenterFactory(module, toasterProvider, operationsProvider, applicationProvider, sessionProvider, fatalExceptionRelayerProvider, eventBusProvider);
    }
}
