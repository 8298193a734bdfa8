/*
 * Lays out five text counters in a vertical LinearLayout: onFinishInflate adds the merge layout's
 * children to this view and caches the five TextViews, and each package-private setter writes text
 * into one of them.
 */
package com.soundcloud.creators.stats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soundcloud.creators.R;

/**
 * The five counters of a stats summary, one line each: plays, likes, reposts, comments and
 * downloads. StatsCountersRenderer fills them.
 */
public class StatsSummaryCountersView extends LinearLayout {

    /**
     * All five stay null until onFinishInflate runs, so a setter called before inflation finishes
     * throws a NullPointerException.
     */
    private TextView playsView;
    private TextView likesView;
    private TextView repostsView;
    private TextView commentsView;
    private TextView downloadsView;

    public StatsSummaryCountersView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // attachToRoot is true, so the merge layout's children become direct children of this
        // LinearLayout and the lookups below find them.
        LayoutInflater.from(getContext()).inflate(R.layout.merge_stats_summary_counters_view, this, true);

        playsView = (TextView) findViewById(R.id.stats_counter_plays);
        likesView = (TextView) findViewById(R.id.stats_counter_likes);
        repostsView = (TextView) findViewById(R.id.stats_counter_reposts);
        commentsView = (TextView) findViewById(R.id.stats_counter_comments);
        downloadsView = (TextView) findViewById(R.id.stats_counter_downloads);
    }

    /**
     * Takes text that is already formatted; turning a count into text is left to the caller.
     */
    void setPlays(CharSequence text) {
        playsView.setText(text);
    }

    void setLikes(CharSequence text) {
        likesView.setText(text);
    }

    void setReposts(CharSequence text) {
        repostsView.setText(text);
    }

    void setComments(CharSequence text) {
        commentsView.setText(text);
    }

    void setDownloads(CharSequence text) {
        downloadsView.setText(text);
    }
}
