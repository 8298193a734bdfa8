/*
 * Hands StatsFragment's presenter field to the fragment's bind method as a light cycle.
 */
package com.soundcloud.creators.stats;

public final class StatsFragment$LightCycleBinder {

  public static void bind(final StatsFragment target) {
    target.bind(target.presenter);
  }
}
