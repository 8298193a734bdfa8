/*
 * Fixed, ordered set of intro pages, each pairing an image, a title string and a summary string
 * resource. Declaration order is display order, because IntroPagerAdapter indexes values() by
 * pager position and uses its length as the page count. Reordering, adding or removing constants
 * therefore changes which pages appear and where the footer's last page falls.
 */
package com.soundcloud.creators.intro;

import com.soundcloud.creators.R;

public enum IntroPage {
    /**
     * The first page, shown at pager position 0.
     */
    WELCOME(R.drawable.intro_logo, R.string.intro_title_welcome, R.string.intro_summary_welcome),
    COMMENTS(R.drawable.intro_comments, R.string.intro_title_comments, R.string.intro_summary_comments),
    STATS(R.drawable.intro_stats, R.string.intro_title_stats, R.string.intro_summary_stats),
    /**
     * The last constant, so it is the page where the footer switches from skip to sign-in.
     */
    SHARE(R.drawable.intro_connect, R.string.intro_title_share, R.string.intro_summary_share);

    /**
     * Android resource ids, set once per constant and read by IntroPagePresenter.
     */
    private final int imageResourceId;
    private final int titleResourceId;
    private final int summaryResourceId;

    IntroPage(int imageResourceId, int titleResourceId, int summaryResourceId) {
        this.imageResourceId = imageResourceId;
        this.titleResourceId = titleResourceId;
        this.summaryResourceId = summaryResourceId;
    }

    public int getImageResourceId() {
        return imageResourceId;
    }

    public int getTitleResourceId() {
        return titleResourceId;
    }

    public int getSummaryResourceId() {
        return summaryResourceId;
    }
}
