/*
 * Passes the fragment's injected presenter field to the fragment's bind method.
 */
package com.soundcloud.creators.activityfeed;

public final class ActivityFeedFragment$LightCycleBinder {

  public static void bind(final ActivityFeedFragment target) {
    target.bind(target.presenter);
  }
}
