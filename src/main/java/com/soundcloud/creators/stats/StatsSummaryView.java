/*
 * Wraps a title, a StatsSummaryCountersView and a most-popular panel in a vertical LinearLayout.
 * onFinishInflate inflates the merge layout into this view and caches the child views;
 * StatsUpdateSubscriber then sets the title, fills the counters through getCountersView and shows
 * or hides getMostPopularView.
 */
package com.soundcloud.creators.stats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soundcloud.creators.R;

/**
 * A titled stats box: the counters and a "most popular track" panel. Used on the stats screen and,
 * with the panel hidden, on the track detail screen.
 */
public class StatsSummaryView extends LinearLayout {

    /**
     * Null until onFinishInflate, so none of the methods below may be called before inflation
     * ends.
     */
    private TextView titleView;
    private StatsSummaryCountersView countersView;
    private View mostPopularView;
    private TextView mostPopularTitleView;
    private TextView mostPopularPlaysView;

    public StatsSummaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.merge_stats_summary_view, this, true);

        titleView = (TextView) findViewById(R.id.stats_summary_title);
        // The stats_summary_counters child must be a StatsSummaryCountersView, or this cast
        // throws.
        countersView = (StatsSummaryCountersView) findViewById(R.id.stats_summary_counters);
        mostPopularView = findViewById(R.id.stats_summary_most_popular);
        mostPopularTitleView = (TextView) findViewById(R.id.stats_summary_most_popular_title);
        mostPopularPlaysView = (TextView) findViewById(R.id.stats_summary_most_popular_plays);
    }

    public void setTitle(int titleResId) {
        titleView.setText(titleResId);
    }

    public StatsSummaryCountersView getCountersView() {
        return countersView;
    }

    public View getMostPopularView() {
        return mostPopularView;
    }

    /**
     * Only sets the two texts; showing or hiding the panel is up to the caller through
     * getMostPopularView.
     */
    void setMostPopularTrack(CharSequence title, CharSequence plays) {
        mostPopularTitleView.setText(title);
        mostPopularPlaysView.setText(plays);
    }
}
