/*
 * Renders the rows of the comments list in two steps. createItemView inflates a row once and
 * attaches the shared mention transformation to its body. bindItemView then fills that row for one
 * comment each time it is reused. The avatar loader and the three formatters are passed in through
 * create, which also reads the mention colour from resources.
 */
package com.soundcloud.creators.comments;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.soundcloud.android.presentation.CellRenderer;
import com.soundcloud.creators.R;
import com.soundcloud.creators.tracks.PlaybackPosition;
import com.soundcloud.creators.tracks.PlaybackPositionFormatter;
import com.soundcloud.creators.user.User;
import com.soundcloud.creators.user.UserAvatarLoader;
import com.soundcloud.creators.userpreview.UserPreviewActivity;
import com.soundcloud.java.optional.Optional;
import com.soundcloud.time.ElapsedTimeFormatter;

import java.util.List;

/**
 * Binds one comment onto a row: avatar (a tap opens the user's preview), name, body with its
 * @mentions coloured, position in the track when known, and age. Every part is set on each bind,
 * so nothing of a recycled row's previous comment survives.
 */
class CommentsCellRenderer implements CellRenderer<Comment> {

    /**
     * Loads avatar images by user urn into the row's image view.
     */
    private final UserAvatarLoader userAvatarLoader;
    /**
     * A single instance is attached to the body view of every row this renderer inflates.
     */
    private final MentionTransformationMethod mentionTransformationMethod;
    private final PlaybackPositionFormatter positionFormatter;
    private final ElapsedTimeFormatter elapsedTimeFormatter;

    /**
     * Resources.getColor(int) is deprecated on newer API levels, and this suppresses that warning
     * for the colour lookup below.
     */
    @SuppressWarnings("deprecation")
    static CommentsCellRenderer create(UserAvatarLoader userAvatarLoader, Resources resources) {
        return new CommentsCellRenderer(userAvatarLoader,
                MentionTransformationMethod.create(resources.getColor(R.color.mention)),
                PlaybackPositionFormatter.create(),
                ElapsedTimeFormatter.create());
    }

    /**
     * Private, so every instance is built through create.
     */
    private CommentsCellRenderer(UserAvatarLoader userAvatarLoader,
                                 MentionTransformationMethod mentionTransformationMethod,
                                 PlaybackPositionFormatter positionFormatter,
                                 ElapsedTimeFormatter elapsedTimeFormatter) {
        this.userAvatarLoader = userAvatarLoader;
        this.mentionTransformationMethod = mentionTransformationMethod;
        this.positionFormatter = positionFormatter;
        this.elapsedTimeFormatter = elapsedTimeFormatter;
    }

    @Override
    public View createItemView(ViewGroup parent) {
        // attachToRoot is false because the recycler adds the row to the list itself, while parent
        // still supplies the layout params.
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.comment_item_view, parent, false);
        ((TextView) itemView.findViewById(R.id.comment_item_body)).setTransformationMethod(mentionTransformationMethod);
        return itemView;
    }

    @Override
    public void bindItemView(int position, View itemView, List<Comment> items) {
        // position indexes the adapter's whole list, so it must be in range for items.
        final Comment comment = items.get(position);
        // The avatar, name, body and timestamp are all set again here, so every bind overwrites
        // the values left over from the previous comment.
        bindAvatar((ImageView) itemView.findViewById(R.id.comment_item_avatar), comment.user());
        ((TextView) itemView.findViewById(R.id.comment_item_user)).setText(comment.user().name());
        ((TextView) itemView.findViewById(R.id.comment_item_body)).setText(comment.body());
        ((TextView) itemView.findViewById(R.id.comment_item_timestamp)).setText(timestampText(itemView.getResources(), comment));
    }

    private void bindAvatar(ImageView avatarView, final User user) {
        // A new load is requested on every bind, so a reused row asks for the current user's
        // image.
        userAvatarLoader.loadIntoViewForUrn(avatarView, user.urn());
        // The listener captures this bind's user and replaces the earlier listener, so a tap on a
        // recycled row opens the author of the comment it now shows.
        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserPreviewActivity.showUser(user, view.getContext());
            }
        });
    }

    /**
     * For example "at 1:01 · 5 minutes ago", or only the age when the position is unknown.
     */
    private String timestampText(Resources resources, Comment comment) {
        // The age is always part of the text.
        final String age = elapsedTimeFormatter.format(comment.createdAt());
        final Optional<PlaybackPosition> trackPosition = comment.trackPosition();
        // When a position is present, both parts are put into the template. Otherwise the text is
        // just the age string.
        return trackPosition.isPresent()
                ? resources.getString(R.string.comment_item_position_template, positionFormatter.format(trackPosition.get()), age)
                : age;
    }
}
