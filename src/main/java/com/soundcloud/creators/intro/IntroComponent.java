/*
 * Injection entry points for the two intro screens, one overload per target type.
 */
package com.soundcloud.creators.intro;

public interface IntroComponent {
  void inject(IntroActivity activity);

  void inject(IntroPageFragment fragment);
}
