/*
 * Hands SettingsFragment's presenter field to the fragment's bind method as a light cycle.
 */
package com.soundcloud.creators.settings;

public final class SettingsFragment$LightCycleBinder {

  public static void bind(final SettingsFragment target) {
    target.bind(target.presenter);
  }
}
