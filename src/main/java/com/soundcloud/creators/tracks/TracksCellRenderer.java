/*
 * Adapts TrackItemRenderer to the list CellRenderer contract: it inflates a track_item_view row
 * for each new cell and, on bind, passes that row and the track at the given position to the
 * renderer.
 */
package com.soundcloud.creators.tracks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soundcloud.android.presentation.CellRenderer;
import com.soundcloud.creators.R;

import java.util.List;

public class TracksCellRenderer implements CellRenderer<Track> {

    private final TrackItemRenderer trackItemRenderer;

    public TracksCellRenderer(TrackItemRenderer trackItemRenderer) {
        this.trackItemRenderer = trackItemRenderer;
    }

    public View create(ViewGroup parent) {
        // attachToRoot is false, so the parent supplies layout params but the list itself decides
        // when the view is added.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.track_item_view, parent, false);
    }

    @Override
    public View createItemView(ViewGroup parent) {
        return create(parent);
    }

    @Override
    public void bindItemView(int position, View view, List<Track> items) {
        trackItemRenderer.bind((TrackItemView) view, items.get(position));
    }

}
