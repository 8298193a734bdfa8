/*
 * Adapts ActivityFeedItemRenderer to the CellRenderer interface, forwarding view creation and
 * binding unchanged, so all per-item work happens in the item renderer.
 */
package com.soundcloud.creators.activityfeed;

import android.view.View;
import android.view.ViewGroup;

import com.soundcloud.android.presentation.CellRenderer;

import java.util.List;

public class ActivityFeedCellRenderer implements CellRenderer<ActivityFeedItem> {

    private final ActivityFeedItemRenderer itemRenderer;

    public ActivityFeedCellRenderer(final ActivityFeedItemRenderer itemRenderer) {
        this.itemRenderer = itemRenderer;
    }

    @Override
    public View createItemView(ViewGroup parent) {
        return itemRenderer.create(parent);
    }

    @Override
    public void bindItemView(int position, View itemView, List<ActivityFeedItem> items) {
        // Binding receives the full list and the position, so the item renderer picks the item
        // itself.
        itemRenderer.bind(position, itemView, items);
    }
}
