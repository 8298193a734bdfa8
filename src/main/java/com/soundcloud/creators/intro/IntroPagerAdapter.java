/*
 * Supplies one IntroPageFragment per IntroPage constant, in declaration order.
 */
package com.soundcloud.creators.intro;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentManager;

public class IntroPagerAdapter extends FragmentPagerAdapter {

    public IntroPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Position maps directly to ordinal, so position 2 yields STATS. Positions outside 0 to
        // count minus 1 throw ArrayIndexOutOfBoundsException.
        final IntroPage introPage = IntroPage.values()[position];
        return IntroPageFragment.create(introPage);
    }

    @Override
    public int getCount() {
        // Four constants give four pages.
        return IntroPage.values().length;
    }
}
