/*
 * Horizontal row on the track detail screen that shows a creation time and holds a share control.
 * Its child views come from a merge layout inflated in onFinishInflate. Until that runs, the view
 * fields are null, so setCreatedAt and setOnShareClickListener must only be called after
 * inflation.
 */
package com.soundcloud.creators.tracks;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soundcloud.creators.R;

/**
 * This is a custom merge view for the actions on the track detail screen.
 */
public final class TrackDetailActionsView extends LinearLayout {

    private TextView createdAtView;
    private View shareView;

    public TrackDetailActionsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The orientation is set through super because this class's own setOrientation always throws.
     */
    public TrackDetailActionsView(Context context, AttributeSet attrs, int defSyleAttr) {
        super(context, attrs, defSyleAttr);

        // lock orientation
        super.setOrientation(HORIZONTAL);
    }

    @Override
    public void setOrientation(int orientation) {
        throw new UnsupportedOperationException("Orientation is fixed to horizontal for this component.");
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Inflating with this as the root and attachToRoot true merges the layout's children
        // directly into this LinearLayout.
        LayoutInflater.from(getContext()).inflate(R.layout.merge_track_detail_actions_view, this, true);

        // The cast assumes the layout id refers to a TextView; another view type would throw
        // ClassCastException here.
        createdAtView = (TextView) findViewById(R.id.track_detail_actions_created);
        shareView = findViewById(R.id.track_detail_actions_share);
    }

    /**
     * Shows the given text as is; formatting the timestamp is the caller's job.
     */
    void setCreatedAt(String timestamp) {
        createdAtView.setText(timestamp);
    }

    void setOnShareClickListener(OnClickListener listener) {
        shareView.setOnClickListener(listener);
    }
}
