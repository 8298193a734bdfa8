/*
 * Horizontal row view for one track: once XML inflation finishes it inflates a merge layout into
 * itself, caches the child views it finds by id, and offers setters that write text into them or
 * toggle the private indicator. The setters and getThumbnailView work only after onFinishInflate
 * has run, because the child fields stay null until then.
 */
package com.soundcloud.creators.tracks;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soundcloud.creators.R;

public class TrackItemView extends LinearLayout {

    private TextView userView;
    private TextView durationView;
    private TextView titleView;
    private TextView playbackCountView;
    private View privateIndicatorView;
    private ImageView trackThumbnail;

    public TrackItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrackItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Calls the superclass method directly because the overriding setOrientation below always
        // throws.
        super.setOrientation(HORIZONTAL);
    }

    @Override
    public void setOrientation(int orientation) {
        // Any call after construction throws, so the row stays horizontal.
        throw new UnsupportedOperationException("Orientation is fixed to horizontal for this component.");
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Inflating with this as root and attachToRoot true places the merge layout's children
        // directly inside this LinearLayout, so the findViewById lookups below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.merge_track_item_view, this, true);
        userView = (TextView) findViewById(R.id.track_item_user);
        durationView = (TextView) findViewById(R.id.track_item_duration);
        titleView = (TextView) findViewById(R.id.track_item_title);
        playbackCountView = (TextView) findViewById(R.id.track_item_playback_count);
        privateIndicatorView = findViewById(R.id.track_item_private_indicator);
        trackThumbnail = (ImageView) findViewById(R.id.track_item_thumbnail);

    }

    public void setUsername(String value) {
        userView.setText(value);
    }

    public void setDuration(String value) {
        durationView.setText(value);
    }

    public void setTitle(String value) {
        titleView.setText(value);
    }

    public void setPlaybackCount(String value) {
        playbackCountView.setText(value);
    }

    /**
     * GONE removes the indicator from layout so it takes no space; setPrivate makes it visible
     * again.
     */
    public void setPublic() {
        privateIndicatorView.setVisibility(GONE);
    }

    public void setPrivate() {
        privateIndicatorView.setVisibility(VISIBLE);
    }

    public ImageView getThumbnailView() {
        return trackThumbnail;
    }

}
