/*
 * Mention of a user, reported as ActionType.COMMENT like a track comment. create forwards Urn,
 * title and comment, and comment() returns that text.
 */
package com.soundcloud.creators.activityfeed;

import com.soundcloud.android.model.Urn;

abstract class UserMentionEvent implements ActivityFeedEvent {

  static UserMentionEvent create(Urn urn, String title, String comment) {
    return new AutoValue_UserMentionEvent(urn, title, comment);
  }

  @Override
  public ActionType actionType() {
    return ActionType.COMMENT;
  }

  abstract String comment();
}
