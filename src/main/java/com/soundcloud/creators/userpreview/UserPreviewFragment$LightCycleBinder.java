/*
 * Binds the injected presenter to the fragment's light cycle; injection must happen first.
 */
package com.soundcloud.creators.userpreview;

public final class UserPreviewFragment$LightCycleBinder {
  public static void bind(UserPreviewFragment target) {
    target.bind(target.presenter);
  }
}
