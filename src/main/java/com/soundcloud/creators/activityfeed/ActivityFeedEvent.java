/*
 * Common view of a feed event: action kind, title and URN.
 */
package com.soundcloud.creators.activityfeed;

import com.soundcloud.android.model.Urn;

interface ActivityFeedEvent {
    ActionType actionType();

    String getTitle();

    Urn getUrn();
}
