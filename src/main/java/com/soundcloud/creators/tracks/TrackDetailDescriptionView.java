/*
 * Description section of the track detail screen, with a body text and a tags text. Both TextViews
 * come from a merge layout inflated in onFinishInflate and are handed to callers to fill directly.
 * Before inflation the getters return null.
 */
package com.soundcloud.creators.tracks;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soundcloud.creators.R;

/**
 * This is a custom merge view for the description on the track detail screen.
 */
public class TrackDetailDescriptionView extends LinearLayout {

    private TextView bodyView;
    private TextView tagsView;

    public TrackDetailDescriptionView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrackDetailDescriptionView(final Context context, final AttributeSet attrs, final int defSyleAttr) {
        super(context, attrs, defSyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // attachToRoot true puts the merge layout's children directly inside this LinearLayout
        // instead of adding a wrapper.
        LayoutInflater.from(getContext()).inflate(R.layout.merge_track_detail_description_view, this, true);

        // Both casts assume the layout ids refer to TextViews.
        bodyView = (TextView) findViewById(R.id.track_detail_description_body);
        tagsView = (TextView) findViewById(R.id.track_detail_description_tags);
    }

    TextView getBodyView() {
        return bodyView;
    }

    TextView getTagsView() {
        return tagsView;
    }
}
