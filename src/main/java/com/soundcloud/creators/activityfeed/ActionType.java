/*
 * The kinds of feed action. Click handling treats COMMENT apart from the other three.
 */
package com.soundcloud.creators.activityfeed;

enum ActionType {
    REPOST, LIKE, COMMENT, FOLLOW
}
