/*
 * Routes a tap on a feed entry. Comment events open the comments screen for the event's URN. Every
 * other action opens a preview of the actor, or does nothing when no actor is present.
 */
package com.soundcloud.creators.activityfeed;

import com.soundcloud.creators.comments.CommentsActivity;
import com.soundcloud.creators.user.User;
import com.soundcloud.creators.userpreview.UserPreviewActivity;
import com.soundcloud.java.optional.Optional;

class ActivityFeedItemClickListener {

    void onClick(ActivityFeedItem activityFeedItem, ActivityFeedItemView itemView) {
        ActivityFeedEvent activityFeedEvent = activityFeedItem.event();
        // The choice depends on the action type, not on the event class, so any event reporting
        // COMMENT goes to comments.
        if (activityFeedEvent.actionType() == ActionType.COMMENT) {
            CommentsActivity.startWithUrn(activityFeedEvent.getUrn(), itemView.getContext());
        } else {
            Optional<User> actor = activityFeedItem.actor();
            if (actor.isPresent()) {
                UserPreviewActivity.showUser(actor.get(), itemView.getContext());
            }
        }
    }
}
