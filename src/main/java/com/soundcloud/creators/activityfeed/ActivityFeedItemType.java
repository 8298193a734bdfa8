/*
 * Maps an item's action type to how its row is shown: a string resource for the action text and a
 * drawable for its icon. of searches the four constants in order and throws
 * IllegalArgumentException, naming the event URN, when none matches.
 */
package com.soundcloud.creators.activityfeed;

import com.soundcloud.creators.R;

enum ActivityFeedItemType {
    REPOST(ActionType.REPOST, R.string.activity_feed_action_repost, R.drawable.layer_list_repost),
    LIKE(ActionType.LIKE, R.string.activity_feed_action_like, R.drawable.layer_list_like),
    COMMENT(ActionType.COMMENT, R.string.activity_feed_action_comment, R.drawable.layer_list_comment),
    FOLLOW(ActionType.FOLLOW, R.string.activity_feed_action_follow, R.drawable.layer_list_follower);

    private final ActionType type;
    private final int title;
    private final int icon;
    private static final String INVALID_USER_ACTION = "Could not identify the user action for event (urn=%s)";

    ActivityFeedItemType(ActionType type, int title, int icon) {
        this.type = type;
        this.title = title;
        this.icon = icon;
    }

    public int title() {
        return title;
    }

    public int icon() {
        return icon;
    }

    static ActivityFeedItemType of(ActivityFeedItem item) {

        for (ActivityFeedItemType activityFeedItemType : ActivityFeedItemType.values()) {

            // Compares by reference, and the first constant in declaration order wins. A new
            // constant that reuses a type already listed would never be chosen.
            if (activityFeedItemType.type == item.actionType()) {
                return activityFeedItemType;
            }

        }
        throw new IllegalArgumentException(String.format(INVALID_USER_ACTION, item.event().getUrn()));
    }

}
