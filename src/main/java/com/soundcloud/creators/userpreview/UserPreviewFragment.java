/*
 * Fragment shell for the user preview. It carries the user urn in its arguments through one shared
 * bundler, inflates the preview layout, and leaves behaviour to the injected presenter that its
 * light cycle binding drives.
 */
package com.soundcloud.creators.userpreview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soundcloud.android.Bundler;
import com.soundcloud.android.account.AuthenticatedFragmentLightCycle;
import com.soundcloud.android.model.Urn;
import com.soundcloud.android.model.UrnBundler;
import com.soundcloud.creators.CreatorsApplication;
import com.soundcloud.creators.R;
import com.soundcloud.lightcycle.LightCycleSupportFragment;

public class UserPreviewFragment extends LightCycleSupportFragment {

    /**
     * One bundler serves both wrap and unwrap, so the activity's extras and the fragment's
     * arguments use the same key.
     */
    private static final Bundler<Urn> BUNDLER = UrnBundler.create("com.soundcloud.creators.USER_URN");

    /**
     * Set by the member injector during construction; package-visible so the injector and binder
     * can reach it.
     */
    AuthenticatedFragmentLightCycle<UserPreviewPresenter> presenter;

    public static UserPreviewFragment create(Urn urn) {
        final UserPreviewFragment userPreviewFragment = new UserPreviewFragment();
        userPreviewFragment.setArguments(bundle(urn));
        return userPreviewFragment;
    }

    public UserPreviewFragment() {
        // retain instance to avoid losing the loaded info on configuration changes
        setRetainInstance(true);

        // Injection runs in the constructor, so every instance, including ones the framework
        // recreates, receives its presenter.
        CreatorsApplication.getSignedInComponent().userPreviewComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_user_preview, container, false);
    }

    static Bundle bundle(Urn urn) {
        return BUNDLER.wrap(urn);
    }

    static Urn extractUrnFrom(Bundle bundle) {
        return BUNDLER.unwrap(bundle);
    }

}
