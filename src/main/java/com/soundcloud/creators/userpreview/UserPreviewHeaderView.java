/*
 * Horizontal header showing a user's avatar, name, location, follower count and track count. It
 * inflates its own child layout into itself once XML inflation finishes, and each setter looks up
 * its TextView by id on every call.
 */
package com.soundcloud.creators.userpreview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soundcloud.creators.R;

public class UserPreviewHeaderView extends LinearLayout {
    public UserPreviewHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserPreviewHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // super.setOrientation is called because this class's override throws, locking the layout
        // to horizontal.
        super.setOrientation(HORIZONTAL);
    }

    @Override
    public final void setOrientation(int orientation) {
        throw new UnsupportedOperationException("Orientation is fixed to horizontal for this component.");
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are added after XML inflation completes; attachToRoot true appends the header
        // layout's views to this one.
        LayoutInflater.from(getContext()).inflate(R.layout.user_preview_header, this, true);
    }

    void setUserName(String title) {
        setText(title, R.id.user_profile_username);
    }

    void setLocation(String location) {
        setText(location, R.id.user_profile_location);
    }

    /**
     * Counts appear as plain decimal digits, so 1500 shows as "1500" with no grouping.
     */
    void setFollowerCount(long count) {
        setText(Long.toString(count), R.id.user_profile_follower_count);
    }

    void setTrackCount(long count) {
        setText(Long.toString(count), R.id.user_profile_track_count);
    }

    ImageView getAvatarView() {
        return (ImageView) findViewById(R.id.user_preview_avatar);
    }

    /**
     * The setters work only after onFinishInflate, since the TextViews don't exist until the
     * header layout has been inflated.
     */
    private void setText(String text, int id) {
        ((TextView) findViewById(id)).setText(text);
    }
}
