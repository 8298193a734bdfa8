/*
 * Supplies an ApiActivityFeedConverter by calling ActivityFeedModule.activityFeedItemFactory on
 * every get, so each call yields a new converter. A null result is turned into a
 * NullPointerException.
 */
package com.soundcloud.creators.activityfeed;

import dagger.internal.Factory;

public final class ActivityFeedModule_ActivityFeedItemFactoryFactory implements Factory<ApiActivityFeedConverter> {
  private final ActivityFeedModule module;

  public ActivityFeedModule_ActivityFeedItemFactoryFactory(ActivityFeedModule module) {
    // The assert runs only when assertions are enabled. Otherwise a null module fails at the first
    // get.
    assert module != null;
    this.module = module;
  }

  @Override
  public ApiActivityFeedConverter get() {
    ApiActivityFeedConverter provided = module.activityFeedItemFactory();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ApiActivityFeedConverter> create(ActivityFeedModule module) {
    return new ActivityFeedModule_ActivityFeedItemFactoryFactory(module);
  }
}
