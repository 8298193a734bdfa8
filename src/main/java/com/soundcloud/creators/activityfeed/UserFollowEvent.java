/*
 * Follow of a user with ActionType.FOLLOW. create takes only a Urn and supplies NO_TITLE, because
 * a null title would throw.
 */
package com.soundcloud.creators.activityfeed;

import com.soundcloud.android.model.Urn;

abstract class UserFollowEvent implements ActivityFeedEvent {

  private static final String NO_TITLE = "";

  static UserFollowEvent create(Urn urn) {
    return new AutoValue_UserFollowEvent(urn, NO_TITLE);
  }

  @Override
  public ActionType actionType() {
    return ActionType.FOLLOW;
  }

}
