/*
 * Comment on a track, reported as ActionType.COMMENT. create forwards Urn, title and comment text,
 * and comment() exposes that text package-privately.
 */
package com.soundcloud.creators.activityfeed;

import com.soundcloud.android.model.Urn;

abstract class TrackCommentEvent implements ActivityFeedEvent {

  static TrackCommentEvent create(Urn urn, String title, String comment) {
    return new AutoValue_TrackCommentEvent(urn, title, comment);
  }

  @Override
  public ActionType actionType() {
    return ActionType.COMMENT;
  }

  abstract String comment();
}
