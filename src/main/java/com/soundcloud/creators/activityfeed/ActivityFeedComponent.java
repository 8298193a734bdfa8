/*
 * Fills an ActivityFeedFragment's dependencies; the fragment calls it from its constructor.
 */
package com.soundcloud.creators.activityfeed;

public interface ActivityFeedComponent {
    void inject(ActivityFeedFragment activityFeedFragment);
}
