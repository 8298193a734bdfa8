/*
 * Callback that receives the Track whose item was clicked.
 */
package com.soundcloud.creators.tracks;

public interface TrackClickListener {
    void onClick(Track track);
}
