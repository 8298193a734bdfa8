/*
 * Lists Track items, with each row drawn by the TracksCellRenderer passed in.
 */
package com.soundcloud.creators.tracks;

import com.soundcloud.android.presentation.RecyclerItemAdapter;

class TracksAdapter extends RecyclerItemAdapter<Track> {

    TracksAdapter(TracksCellRenderer cellRenderer) {
        super(cellRenderer);
    }
}
