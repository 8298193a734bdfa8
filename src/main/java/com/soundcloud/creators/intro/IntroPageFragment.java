/*
 * Shows one intro page. create stores the IntroPage in the arguments bundle, and the constructor
 * injects the presenter. onCreateView inflates the page layout, which the presenter then fills in
 * from those arguments. wrap and unwrap share one bundler, so the key used to write always matches
 * the key used to read.
 */
package com.soundcloud.creators.intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soundcloud.android.Bundler;
import com.soundcloud.creators.R;
import com.soundcloud.lightcycle.LightCycleSupportFragment;

public class IntroPageFragment extends LightCycleSupportFragment {

    IntroPagePresenter presenter;

    /**
     * A single shared bundler, used by both wrap and unwrap.
     */
    private  static final Bundler<IntroPage> BUNDLER = IntroPageBundler.create();

    public static IntroPageFragment create(IntroPage page) {
        final IntroPageFragment fragment = new IntroPageFragment();
        // The page travels in the arguments, which Android keeps when it recreates the fragment
        // through the no-argument constructor.
        fragment.setArguments(wrap(page));
        return fragment;
    }

    public IntroPageFragment() {
        // The instance is retained across configuration changes, so it keeps its injected
        // presenter when the activity is recreated.
        setRetainInstance(true);
        // Injection happens in the constructor, so presenter exists before any lifecycle callback.
        DaggerIntroComponent.create().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the container adds the returned view itself.
        final View layout = inflater.inflate(R.layout.fragment_intro_page, container, false);
        return layout;
    }

    static Bundle wrap(IntroPage page) {
        return BUNDLER.wrap(page);
    }

    static IntroPage unwrap(Bundle bundle) {
        return BUNDLER.unwrap(bundle);
    }
}
