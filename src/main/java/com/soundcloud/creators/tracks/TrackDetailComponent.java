/*
 * Dependency component that fills the injected fields of a TrackDetailFragment.
 */
package com.soundcloud.creators.tracks;

public interface TrackDetailComponent {

    void inject(TrackDetailFragment fragment);
}
