/*
 * Shows a refreshable comments screen for one comment URN passed in the fragment arguments. The
 * constructor injects the presenter from the signed-in component, create stores the URN under a
 * fixed key, and extractUrnFrom reads it back with the same bundler. The refresh layout and the
 * list and empty views are looked up in the inflated layout, so they can only be reached after
 * onCreateView has run.
 */
package com.soundcloud.creators.comments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soundcloud.android.Bundler;
import com.soundcloud.android.account.AuthenticatedFragmentLightCycle;
import com.soundcloud.android.model.Urn;
import com.soundcloud.android.model.UrnBundler;
import com.soundcloud.android.presentation.RefreshableScreen;
import com.soundcloud.android.view.MultiSwipeRefreshLayout;
import com.soundcloud.creators.CreatorsApplication;
import com.soundcloud.creators.R;
import com.soundcloud.lightcycle.LightCycleSupportFragment;

public class CommentsFragment extends LightCycleSupportFragment implements RefreshableScreen {

    /**
     * The key is "com.soundcloud.creators.COMMENT_URN"; bundle and extractUrnFrom must
     * share this one Bundler so the keys match.
     */
    private static final Bundler<Urn> BUNDLER = UrnBundler.create("com.soundcloud.creators.COMMENT_URN");

    /**
     * Set by injection in the constructor; the binder hands it to bind.
     */
    AuthenticatedFragmentLightCycle<CommentsPresenter> commentsPresenter;

    public CommentsFragment() {
        // A retained fragment is kept across configuration changes, so the injected presenter is
        // not rebuilt each time.
        setRetainInstance(true);
        CreatorsApplication.getSignedInComponent()
                .commentsComponent(new CommentsModule())
                .inject(this);
    }

    static Bundle bundle(Urn commentUrn) {
        return BUNDLER.wrap(commentUrn);
    }

    public static CommentsFragment create(Urn commentUrn) {
        CommentsFragment fragment = new CommentsFragment();
        fragment.setArguments(bundle(commentUrn));
        return fragment;
    }

    static Urn extractUrnFrom(Bundle bundle) {
        return BUNDLER.unwrap(bundle);
    }

    @Override
    public MultiSwipeRefreshLayout getRefreshLayout() {
        // getView is null before onCreateView or after the view is destroyed, so calling this at
        // those times throws.
        return (MultiSwipeRefreshLayout) getView().findViewById(R.id.comments_refresh_layout);
    }

    @Override
    public View[] getRefreshableViews() {
        return new View[] {getView().findViewById(R.id.ak_recycler_view), getView().findViewById(android.R.id.empty)};
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_comments, container, false);
    }
}
