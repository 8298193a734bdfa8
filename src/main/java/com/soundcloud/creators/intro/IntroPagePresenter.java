/*
 * Fills a page's image, title and summary from the IntroPage stored in the fragment's arguments,
 * once the view exists. It expects the fragment to have been made by IntroPageFragment.create and
 * the layout to contain all three ids. Otherwise a null page or view causes a
 * NullPointerException.
 */
package com.soundcloud.creators.intro;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soundcloud.creators.R;
import com.soundcloud.lightcycle.SupportFragmentLightCycleDispatcher;

public class IntroPagePresenter extends SupportFragmentLightCycleDispatcher<Fragment> {

    @Override
    public void onViewCreated(Fragment fragment, View view, Bundle savedInstanceState) {
        super.onViewCreated(fragment, view, savedInstanceState);

        // Uses the same bundler as IntroPageFragment.create, so this reads the key that was
        // written.
        final IntroPage page = IntroPageFragment.unwrap(fragment.getArguments());
        final ImageView imageView = (ImageView) view.findViewById(R.id.intro_page_image);
        imageView.setImageResource(page.getImageResourceId());

        final TextView title = (TextView) view.findViewById(R.id.intro_page_title);
        title.setText(page.getTitleResourceId());

        final TextView summary = (TextView) view.findViewById(R.id.intro_page_summary);
        summary.setText(page.getSummaryResourceId());
    }
}
