/*
 * Header of the track detail screen, combining a summary view and an actions view. Both are
 * inflated from a merge layout in onFinishInflate and handed to callers through getters. The
 * getters return null before inflation, and the casts fail if the layout ids point to other view
 * types.
 */
package com.soundcloud.creators.tracks;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.soundcloud.creators.R;

/**
 * This is a custom merge view for the header on the track detail screen.
 */
public class TrackDetailHeaderView extends LinearLayout {

    private TrackDetailSummaryView summaryView;
    private TrackDetailActionsView actionsView;

    public TrackDetailHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrackDetailHeaderView(Context context, AttributeSet attrs, int defSyleAttr) {
        super(context, attrs, defSyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // With attachToRoot true, the merge layout's children become direct children of this view.
        LayoutInflater.from(getContext()).inflate(R.layout.merge_track_detail_header_view, this, true);

        summaryView = (TrackDetailSummaryView) findViewById(R.id.track_detail_summary);
        actionsView = (TrackDetailActionsView) findViewById(R.id.track_detail_actions);
    }

    /**
     * Callers reach the summary and actions through these getters rather than through the header
     * itself.
     */
    TrackDetailSummaryView getSummaryView() {
        return summaryView;
    }

    TrackDetailActionsView getActionsView() {
        return actionsView;
    }

}
