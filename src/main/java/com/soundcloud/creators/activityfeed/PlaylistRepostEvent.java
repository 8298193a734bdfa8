/*
 * Repost of a playlist with action type REPOST. create forwards Urn and title to the value class,
 * which rejects null.
 */
package com.soundcloud.creators.activityfeed;

import com.soundcloud.android.model.Urn;

abstract class PlaylistRepostEvent implements ActivityFeedEvent {

  static PlaylistRepostEvent create(Urn urn, String title) {
    return new AutoValue_PlaylistRepostEvent(urn, title);
  }

  @Override
  public ActionType actionType() {
    return ActionType.REPOST;
  }
}
