/*
 * Passes its ActivityFeedCellRenderer to RecyclerItemAdapter, which uses it to draw
 * ActivityFeedItem rows.
 */
package com.soundcloud.creators.activityfeed;

import com.soundcloud.android.presentation.RecyclerItemAdapter;

class ActivityFeedAdapter extends RecyclerItemAdapter<ActivityFeedItem> {

    ActivityFeedAdapter(ActivityFeedCellRenderer cellRenderer) {
        super(cellRenderer);
    }
}
