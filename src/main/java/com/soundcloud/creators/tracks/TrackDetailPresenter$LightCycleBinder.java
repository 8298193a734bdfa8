/*
 * Passes the presenter's fragmentTracker to the presenter's bind method, so the tracker joins the
 * presenter's lifecycle dispatch.
 */
package com.soundcloud.creators.tracks;

public final class TrackDetailPresenter$LightCycleBinder {
  public static void bind(TrackDetailPresenter object) {
    object.bind(object.fragmentTracker);
  }
}
