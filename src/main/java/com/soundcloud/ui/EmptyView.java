package com.soundcloud.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soundcloud.creators.R;

/**
 * Vertical, centered icon-plus-message view whose children come from merge_empty_view once
 * inflation finishes.
 */
public class EmptyView extends LinearLayout {

    private ImageView iconView;
    private TextView messageView;
    private int imageId;
    private int messageId;
    private boolean showingError;

    public EmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Calls go to super because the overrides below throw; calling them here would fail during
        // construction.
        super.setGravity(Gravity.CENTER);
        super.setOrientation(LinearLayout.VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are attached here rather than in the constructor, so update() must not be
        // called before inflation finishes.
        LayoutInflater.from(getContext()).inflate(R.layout.merge_empty_view, this, true);

        iconView = (ImageView) findViewById(R.id.empty_view_icon);
        messageView = (TextView) findViewById(R.id.empty_view_message);
    }

    /**
     * Setting android:gravity or android:orientation in XML also reaches these overrides through
     * LinearLayout's constructor and throws.
     */
    @Override
    public void setGravity(int gravity) {
        throw new UnsupportedOperationException("Gravity in EmptyView is fixed to CENTER");
    }

    @Override
    public void setOrientation(int orientation) {
        throw new UnsupportedOperationException("Orientation in EmptyView is fixed to VERTICAL");
    }

    /**
     * Both arguments are resource ids, not raw values.
     */
    public void update(int iconId, int messageId) {
        iconView.setImageResource(iconId);
        messageView.setText(messageId);
    }

    /**
     * Sets the image a list shows while it has no items. While an error shows, it is only kept
     * for showEmpty.
     */
    public void setImage(int imageId) {
        this.imageId = imageId;
        if (!showingError) {
            iconView.setImageResource(imageId);
        }
    }

    /**
     * Sets the message a list shows while it has no items, kept like the image.
     */
    public void setMessageText(int messageId) {
        this.messageId = messageId;
        if (!showingError) {
            messageView.setText(messageId);
        }
    }

    /**
     * Shows the image and message of setImage and setMessageText again, e.g. after a failed load
     * is followed by an empty one.
     */
    public void showEmpty() {
        showingError = false;
        iconView.setImageResource(imageId);
        messageView.setText(messageId == 0 ? null : getResources().getText(messageId));
    }

    public void showError(int iconId, int messageId) {
        showingError = true;
        update(iconId, messageId);
    }

}
