package com.soundcloud.creators.activityfeed;

import com.google.gson.annotations.SerializedName;
import com.soundcloud.android.model.Urn;
import com.soundcloud.creators.user.ApiUser;
import com.soundcloud.creators.user.User;
import com.soundcloud.java.optional.Optional;

/**
 * One feed item as the API sends it. Its "type" picks one of the kinds below (see
 * ApiActivityFeedItemDeserializer); each kind makes one kind of ActivityFeedEvent.
 */
abstract class ApiActivityFeedItem {

    @SerializedName(value = "created_at")
    String createdAt;

    /**
     * The user who did it; may be null.
     */
    @SerializedName(value = "user")
    ApiUser user;

    /**
     * actor is the converted user.
     */
    abstract ActivityFeedEvent event(Optional<User> actor);

    /**
     * The track the item is about, or null.
     */
    ApiActivityTrack targetTrack() {
        return null;
    }

    abstract static class OnTrack extends ApiActivityFeedItem {
        @SerializedName(value = "track")
        ApiActivityTrack track;

        @Override
        ApiActivityTrack targetTrack() {
            return track;
        }
    }

    abstract static class OnPlaylist extends ApiActivityFeedItem {
        @SerializedName(value = "playlist")
        ApiActivityTrack playlist;
    }

    /**
     * The event urn is the comment's, which opens its thread.
     */
    abstract static class OnComment extends OnTrack {
        @SerializedName(value = "comment")
        ApiActivityComment comment;
    }

    static class ApiActivityComment {
        @SerializedName(value = "urn")
        String urn;

        @SerializedName(value = "body")
        String body;
    }

    static final class TrackLike extends OnTrack {
        @Override
        ActivityFeedEvent event(Optional<User> actor) {
            return TrackLikeEvent.create(Urn.create(track.urn), track.title);
        }
    }

    static final class TrackRepost extends OnTrack {
        @Override
        ActivityFeedEvent event(Optional<User> actor) {
            return TrackRepostEvent.create(Urn.create(track.urn), track.title);
        }
    }

    static final class PlaylistLike extends OnPlaylist {
        @Override
        ActivityFeedEvent event(Optional<User> actor) {
            return PlaylistLikeEvent.create(Urn.create(playlist.urn), playlist.title);
        }
    }

    static final class PlaylistRepost extends OnPlaylist {
        @Override
        ActivityFeedEvent event(Optional<User> actor) {
            return PlaylistRepostEvent.create(Urn.create(playlist.urn), playlist.title);
        }
    }

    static final class TrackComment extends OnComment {
        @Override
        ActivityFeedEvent event(Optional<User> actor) {
            return TrackCommentEvent.create(Urn.create(comment.urn), track.title, comment.body);
        }
    }

    static final class UserMention extends OnComment {
        @Override
        ActivityFeedEvent event(Optional<User> actor) {
            return UserMentionEvent.create(Urn.create(comment.urn), track.title, comment.body);
        }
    }

    /**
     * The event urn is the new follower's, so a follow needs its user.
     */
    static final class UserFollow extends ApiActivityFeedItem {
        @Override
        ActivityFeedEvent event(Optional<User> actor) {
            return UserFollowEvent.create(actor.get().urn());
        }
    }
}
