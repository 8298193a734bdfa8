/*
 * Supplies AuthenticatedFragmentLightCycle<CommentsPresenter> values. It pulls a session provider,
 * a login intent and a CommentsPresenter from their providers and passes them to
 * CommentsModule.authenticatedPresenter. Nothing is cached here, so each get() call asks every
 * provider again and calls the module method once.
 */
package com.soundcloud.creators.comments;

import dagger.internal.Factory;

import android.content.Intent;

import com.soundcloud.android.account.AuthenticatedFragmentLightCycle;
import com.soundcloud.android.account.UserSessionProvider;

public final class CommentsModule_AuthenticatedPresenterFactory implements Factory<AuthenticatedFragmentLightCycle<CommentsPresenter>> {
    private final CommentsModule module;
    private final javax.inject.Provider<UserSessionProvider> sessionProvider;
    private final javax.inject.Provider<Intent> loginIntentProvider;
    private final javax.inject.Provider<CommentsPresenter> presenterProvider;

    public CommentsModule_AuthenticatedPresenterFactory(CommentsModule module, javax.inject.Provider<UserSessionProvider> sessionProvider, javax.inject.Provider<Intent> loginIntentProvider, javax.inject.Provider<CommentsPresenter> presenterProvider) {
        // These asserts take effect only when Java assertions are enabled; otherwise a null
        // provider surfaces as a NullPointerException on the first get().
        assert module != null;
        this.module = module;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert loginIntentProvider != null;
        this.loginIntentProvider = loginIntentProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public AuthenticatedFragmentLightCycle<CommentsPresenter> get() {
        AuthenticatedFragmentLightCycle<CommentsPresenter> provided = module.authenticatedPresenter(sessionProvider.get(), loginIntentProvider.get(), presenterProvider.get());
        // The module method is not marked nullable, so a null result becomes an immediate
        // NullPointerException instead of being handed on to the injected fragment.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<AuthenticatedFragmentLightCycle<CommentsPresenter>> create(CommentsModule module, javax.inject.Provider<UserSessionProvider> sessionProvider, javax.inject.Provider<Intent> loginIntentProvider, javax.inject.Provider<CommentsPresenter> presenterProvider) {
        return new CommentsModule_AuthenticatedPresenterFactory(module, sessionProvider, loginIntentProvider, presenterProvider);
    }
}
