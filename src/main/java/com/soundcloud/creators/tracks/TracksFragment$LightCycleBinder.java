/*
 * Hands TracksFragment's presenter field to the fragment's bind method as a light cycle.
 */
package com.soundcloud.creators.tracks;

public final class TracksFragment$LightCycleBinder {

  public static void bind(final TracksFragment target) {
    target.bind(target.presenter);
  }
}
