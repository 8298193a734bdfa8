/*
 * Row view for the activity feed: a horizontal LinearLayout that inflates its children into itself
 * once XML inflation finishes, then offers setters that show or hide each part. The child fields
 * stay null until onFinishInflate runs, so no setter may be called before then. Both constructors
 * take an AttributeSet, so the view is built by layout inflation.
 */
package com.soundcloud.creators.activityfeed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soundcloud.creators.R;

public class ActivityFeedItemView extends LinearLayout {

    private ImageView avatarView;
    private TextView userView;
    private TextView actionView;
    private TextView titleView;
    private TextView commentView;
    private TextView timestampView;
    private ImageView trackImageView;

    public ActivityFeedItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public ActivityFeedItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Calls the superclass directly, because this class's own setOrientation always throws.
        super.setOrientation(HORIZONTAL);
    }

    @Override
    public void setOrientation(int orientation) {
        // Locks the layout to horizontal; any later attempt to change the orientation fails at
        // runtime.
        throw new UnsupportedOperationException("Orientation is fixed to horizontal for this component.");
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // attachToRoot is true, so the merged children are added to this view itself. That is why
        // the lookups below search this view.
        LayoutInflater.from(getContext()).inflate(R.layout.merge_activity_feed_item_view, this, true);
        avatarView = (ImageView) findViewById(R.id.activity_feed_item_avatar);
        userView = (TextView) findViewById(R.id.user);
        actionView = (TextView) findViewById(R.id.action);
        titleView = (TextView) findViewById(R.id.activity_feed_item_title);
        commentView = (TextView) findViewById(R.id.activity_feed_item_comment);
        timestampView = (TextView) findViewById(R.id.activity_feed_item_timestamp);
        trackImageView = (ImageView) findViewById(R.id.activity_feed_item_track_image);
    }

    public void setUserAction(String username, String message, int iconRes) {
        userView.setVisibility(VISIBLE);
        actionView.setVisibility(VISIBLE);
        userView.setText(username);
        actionView.setText(message);
        // Places the icon on the left of the action text; the zeros clear the other three sides.
        actionView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
    }

    public void hideUserAction() {
        userView.setVisibility(GONE);
        actionView.setVisibility(GONE);
    }

    public void setTitle(String title) {
        titleView.setVisibility(VISIBLE);
        titleView.setText(title);
    }

    public void hideTitle() {
        titleView.setVisibility(GONE);
    }

    public void setComment(String comment) {
        commentView.setVisibility(VISIBLE);
        commentView.setText(comment);
    }

    public void hideComment() {
        commentView.setVisibility(GONE);
    }

    /**
     * Unlike the other parts, the timestamp has no hide method and always stays visible.
     */
    public void setTimestamp(String timestamp) {
        timestampView.setText(timestamp);
    }

    ImageView getAvatarView() {
        return avatarView;
    }

    ImageView getTrackImageView() {
        return trackImageView;
    }

    public void showTrackImage() {
        trackImageView.setVisibility(VISIBLE);
    }

    public void hideTrackImage() {
        trackImageView.setVisibility(GONE);
    }

}
