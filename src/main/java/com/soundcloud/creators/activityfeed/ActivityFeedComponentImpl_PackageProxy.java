/*
 * Public holder of providers for the activity feed converter, operations and presenter. It has no
 * logic, and its fields stay null until something assigns them.
 */
package com.soundcloud.creators.activityfeed;

import javax.inject.Provider;

public final class ActivityFeedComponentImpl_PackageProxy {
    public Provider<ApiActivityFeedConverter> activityFeedItemFactoryProvider;
    public Provider<ActivityFeedOperations> activityFeedOperationsProvider;
    public Provider<ActivityFeedPresenter> activityFeedPresenterProvider;
}
