/*
 * A feed entry that pairs an event with a timestamp, an optional actor and an optional target
 * track. Title and comment text are derived from the event's concrete type rather than stored.
 */
package com.soundcloud.creators.activityfeed;

import com.soundcloud.creators.user.User;
import com.soundcloud.java.optional.Optional;
import com.soundcloud.time.Timestamp;

abstract class ActivityFeedItem {

    static ActivityFeedItem create(ActivityFeedEvent event,
                                   Timestamp timestamp,
                                   Optional<User> actor,
                                   Optional<ActivityTrack> targetTrack) {
        return new AutoValue_ActivityFeedItem(event,
                timestamp,
                actor,
                targetTrack);
    }

    Optional<String> title() {
        // Follow events have no title. Every other event's title is wrapped with Optional.of.
        return event() instanceof UserFollowEvent? Optional.<String>absent(): Optional.of(event().getTitle());
    }

    abstract Timestamp timestamp();

    abstract ActivityFeedEvent event();

    abstract Optional<User> actor();

    abstract Optional<ActivityTrack> targetTrack();

    ActionType actionType() {
        return event().actionType();
    }

    /**
     * Only comment and mention events carry comment text; for example, a like event yields absent.
     */
    Optional<String> comment() {
        return event() instanceof TrackCommentEvent
                ? Optional.of(((TrackCommentEvent) event()).comment())
                : event() instanceof UserMentionEvent
                ? Optional.of(((UserMentionEvent) event()).comment())
                : Optional.<String>absent();
    }
}
