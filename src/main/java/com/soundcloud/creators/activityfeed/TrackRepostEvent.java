/*
 * Repost of a track reporting ActionType.REPOST. create passes Urn and title on, and the value
 * class refuses null.
 */
package com.soundcloud.creators.activityfeed;

import com.soundcloud.android.model.Urn;

abstract class TrackRepostEvent implements ActivityFeedEvent {

  static TrackRepostEvent create(Urn urn, String title) {
    return new AutoValue_TrackRepostEvent(urn, title);
  }

  @Override
  public ActionType actionType() {
    return ActionType.REPOST;
  }
}
