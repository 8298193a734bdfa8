/*
 * Fills one activity feed row from an ActivityFeedItem. create inflates the row layout, and bind
 * pushes the actor, action text and icon, title, comment, relative timestamp, avatar, track
 * artwork and click handling into an ActivityFeedItemView. Each update step sets its part in both
 * the present and the absent case, so a view reused for another item keeps nothing from the
 * previous one. ActivityFeedItemType.of supplies the action string, the icon and the artwork
 * fallback. It throws for an action type it does not know, which aborts the whole bind.
 */
package com.soundcloud.creators.activityfeed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.soundcloud.android.model.Urn;
import com.soundcloud.creators.R;
import com.soundcloud.creators.tracks.TrackThumbnailLoader;
import com.soundcloud.creators.user.User;
import com.soundcloud.creators.user.UserAvatarLoader;
import com.soundcloud.java.optional.Optional;
import com.soundcloud.time.ElapsedTimeFormatter;
import com.soundcloud.ui.DummyOnClickListener;

import java.util.List;

class ActivityFeedItemRenderer {

    final UserAvatarClickListener userAvatarClickListener;
    final ActivityFeedItemClickListener itemClickListener;
    private final UserAvatarLoader userAvatarLoader;
    private final TrackThumbnailLoader trackThumbnailLoader;
    private final ElapsedTimeFormatter elapsedTimeFormatter;

    /**
     * One listener shared by every row that has no actor. Setting it replaces whatever per-user
     * listener a reused avatar view still holds.
     */
    private static final DummyOnClickListener DUMMY_CLICK_LISTENER = new DummyOnClickListener();

    ActivityFeedItemRenderer(UserAvatarLoader userAvatarLoader,
                             UserAvatarClickListener userAvatarClickListener,
                             TrackThumbnailLoader trackThumbnailLoader,
                             ActivityFeedItemClickListener itemClickListener,
                             ElapsedTimeFormatter elapsedTimeFormatter) {
        this.userAvatarLoader = userAvatarLoader;
        this.userAvatarClickListener = userAvatarClickListener;
        this.trackThumbnailLoader = trackThumbnailLoader;
        this.itemClickListener = itemClickListener;
        this.elapsedTimeFormatter = elapsedTimeFormatter;
    }

    public View create(ViewGroup parent) {
        // attachToRoot is false, so the parent adds the row itself. The returned root must be an
        // ActivityFeedItemView, or the cast in bind fails.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_item_view, parent, false);
    }

    public void bind(int position, View view, List<ActivityFeedItem> items) {
        // position must be a valid index into items, or List.get throws. The view is cast without
        // a check.
        bind(items.get(position), (ActivityFeedItemView) view);
    }

    /**
     * The steps do not depend on each other's data; each one writes a separate part of the view.
     */
    private void bind(ActivityFeedItem item, ActivityFeedItemView view) {
        updateUserAction(item, view);
        updateTitle(item, view);
        updateComment(item, view);
        updateTimestamp(item, view);
        updateAvatar(item, view);
        updateTrackImage(item, view);
        updateItemClickListener(item, view);
    }

    private void updateUserAction(ActivityFeedItem item, ActivityFeedItemView view) {
        Optional<User> actorOptional = item.actor();
        if (actorOptional.isPresent()) {
            // Both the string resource and the icon come from the item's type. With no actor, the
            // user and action views are hidden instead.
            String actionString = view.getResources().getString(getUserActionFor(item));
            view.setUserAction(actorOptional.get().name(), actionString, getActionIconFor(item));
        } else {
            view.hideUserAction();
        }
    }

    private int getUserActionFor(ActivityFeedItem item) {
        return ActivityFeedItemType.of(item).title();
    }

    private void updateTitle(ActivityFeedItem item, ActivityFeedItemView view) {
        Optional<String> optionalTitle = item.title();
        if (optionalTitle.isPresent()) {
            view.setTitle(optionalTitle.get());
        } else {
            view.hideTitle();
        }
    }

    private void updateComment(ActivityFeedItem item, ActivityFeedItemView view) {
        Optional<String> maybeComment = item.comment();
        if (maybeComment.isPresent()) {
            view.setComment(maybeComment.get());
        } else {
            view.hideComment();
        }
    }

    private void updateTimestamp(ActivityFeedItem item, ActivityFeedItemView view) {
        view.setTimestamp(elapsedTimeFormatter.format(item.timestamp()));
    }

    private int getActionIconFor(ActivityFeedItem item) {
        return ActivityFeedItemType.of(item).icon();
    }

    private void updateAvatar(ActivityFeedItem item, ActivityFeedItemView view) {
        final ImageView avatarView = view.getAvatarView();
        Optional<User> userOptional = item.actor();
        if (userOptional.isPresent()) {
            User user = userOptional.get();
            // Binds a listener that captures this user, so a tap reports the user shown now rather
            // than one from an earlier bind.
            userAvatarLoader.loadIntoViewForUrn(avatarView, user.urn());
            updateAvatarClickListener(user, avatarView);
        } else {
            // Without an actor, the placeholder image and the shared listener take over, clearing
            // any previous user's image and handler.
            userAvatarLoader.loadPlaceholderIntoView(avatarView);
            resetAvatarClickListener(avatarView);
        }
    }

    private void updateTrackImage(ActivityFeedItem item, ActivityFeedItemView view) {
        Optional<Urn> trackUrn = artworkUrn(item);
        if (trackUrn.isPresent()) {
            view.showTrackImage();
            trackThumbnailLoader.loadIntoViewForUrn(view.getTrackImageView(), trackUrn.get());
        } else {
            view.hideTrackImage();
        }
    }

    /**
     * The target track's URN wins, and the type fallback is used only when there is no target
     * track. Example: a LIKE with no target track uses the event's URN. A COMMENT or FOLLOW with
     * no target track yields absent, so the image is hidden.
     */
    private Optional<Urn> artworkUrn(ActivityFeedItem item) {
        Optional<Urn> artworkUrn;

        Optional<ActivityTrack> maybeTrack = item.targetTrack();
        if (maybeTrack.isPresent()) {
            artworkUrn = Optional.of(maybeTrack.get().urn());
        } else {
            // Reached only when there is no target track; of throws IllegalArgumentException for
            // an unmatched action type.
            ActivityFeedItemType type = ActivityFeedItemType.of(item);

            switch (type) {
                case REPOST:
                case LIKE:
                    artworkUrn = Optional.of(item.event().getUrn());
                    break;
                default:
                    artworkUrn = Optional.absent();
            }
        }
        return artworkUrn;
    }

    private void updateAvatarClickListener(final User user, final ImageView avatarView) {
        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped avatar view is passed along with the user it was bound to.
                userAvatarClickListener.onClick(user, avatarView);
            }
        });
    }

    private void resetAvatarClickListener(ImageView view) {
        view.setOnClickListener(DUMMY_CLICK_LISTENER);
    }

    private void updateItemClickListener(final ActivityFeedItem item, final ActivityFeedItemView view) {
        // The whole row gets a fresh listener on each bind, capturing this item, so a reused row
        // reports the item it shows now.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onClick(item, view);
            }
        });
    }

}
