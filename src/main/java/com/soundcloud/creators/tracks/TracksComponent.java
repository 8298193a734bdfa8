/*
 * Injection entry point that fills a TracksFragment's dependencies.
 */
package com.soundcloud.creators.tracks;

public interface TracksComponent {
    void inject(TracksFragment fragment);
}
