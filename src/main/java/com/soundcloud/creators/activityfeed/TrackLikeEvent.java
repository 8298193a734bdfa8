/*
 * Like of a track with ActionType.LIKE. create forwards Urn and title to the value class, where
 * null arguments throw.
 */
package com.soundcloud.creators.activityfeed;

import com.soundcloud.android.model.Urn;

abstract class TrackLikeEvent implements ActivityFeedEvent {

  static TrackLikeEvent create(Urn urn, String title) {
    return new AutoValue_TrackLikeEvent(urn, title);
  }

  @Override
  public ActionType actionType() {
    return ActionType.LIKE;
  }

}
