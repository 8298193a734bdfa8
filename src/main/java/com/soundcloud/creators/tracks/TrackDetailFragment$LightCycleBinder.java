/*
 * Hands TrackDetailFragment's presenter, injected in its constructor, to the fragment's bind
 * method.
 */
package com.soundcloud.creators.tracks;

public final class TrackDetailFragment$LightCycleBinder {

  public static void bind(final TrackDetailFragment target) {
    target.bind(target.presenter);
  }
}
