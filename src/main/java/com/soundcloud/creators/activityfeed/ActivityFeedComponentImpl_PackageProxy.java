package com.soundcloud.creators.activityfeed;

import c.a.Provider;

/**
 * Exposes this package's providers through public fields.
 */
public final class ActivityFeedComponentImpl_PackageProxy {
    public Provider<ApiActivityFeedConverter> activityFeedItemFactoryProvider;
    public Provider<ActivityFeedOperations> activityFeedOperationsProvider;
    public Provider<ActivityFeedPresenter> activityFeedPresenterProvider;
}
