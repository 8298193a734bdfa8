/*
 * Like of a playlist, reporting ActionType.LIKE. create hands Urn and title to the value class,
 * which throws on null.
 */
package com.soundcloud.creators.activityfeed;

import com.soundcloud.android.model.Urn;

abstract class PlaylistLikeEvent implements ActivityFeedEvent {

  static PlaylistLikeEvent create(Urn urn, String title) {
    return new AutoValue_PlaylistLikeEvent(urn, title);
  }

  @Override
  public ActionType actionType() {
    return ActionType.LIKE;
  }
}
