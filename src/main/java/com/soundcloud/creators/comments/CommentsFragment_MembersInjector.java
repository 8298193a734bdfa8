/*
 * Fills the injectable fields of a CommentsFragment in two steps. A delegated injector first
 * handles the members inherited from LightCycleSupportFragment. Then the fragment's
 * commentsPresenter field receives the authenticated lifecycle wrapper obtained from a provider.
 */
package com.soundcloud.creators.comments;

import dagger.MembersInjector;

import com.soundcloud.android.account.AuthenticatedFragmentLightCycle;
import com.soundcloud.lightcycle.LightCycleSupportFragment;

public final class CommentsFragment_MembersInjector implements MembersInjector<CommentsFragment> {
    private final MembersInjector<LightCycleSupportFragment> supertypeInjector;
    private final javax.inject.Provider<AuthenticatedFragmentLightCycle<CommentsPresenter>> commentsPresenterProvider;

    public CommentsFragment_MembersInjector(MembersInjector<LightCycleSupportFragment> supertypeInjector, javax.inject.Provider<AuthenticatedFragmentLightCycle<CommentsPresenter>> commentsPresenterProvider) {
        // Java assert statements run only when assertions are enabled, so otherwise a null
        // argument is stored and fails later in injectMembers.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert commentsPresenterProvider != null;
        this.commentsPresenterProvider = commentsPresenterProvider;
    }

    @Override
    public void injectMembers(CommentsFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited members are injected before the fragment's own field, so superclass state is
        // set up first.
        supertypeInjector.injectMembers(instance);
        instance.commentsPresenter = commentsPresenterProvider.get();
    }

    public static MembersInjector<CommentsFragment> create(MembersInjector<LightCycleSupportFragment> supertypeInjector, javax.inject.Provider<AuthenticatedFragmentLightCycle<CommentsPresenter>> commentsPresenterProvider) {
        return new CommentsFragment_MembersInjector(supertypeInjector, commentsPresenterProvider);
    }
}
