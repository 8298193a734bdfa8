/*
 * Lays out two required children, with ids user and action, either side by side or with the action
 * below the user. The constructor reads the gap between them, and onFinishInflate finds both
 * children. onMeasure picks the arrangement by setting the action's margins, which the frame
 * layout then uses to place it.
 */
package com.soundcloud.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.soundcloud.creators.R;
import com.soundcloud.java.checks.Preconditions;

public class UserActionLayout extends FrameLayout {

    private View userView;
    private View actionView;

    private int userActionSeparator;

    @SuppressWarnings({"UnusedDeclaration"})
    public UserActionLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserActionLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // When the userActionSeparator attribute is absent, the user_action_separator dimension is
        // used.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UserActionLayout);
        userActionSeparator = a.getDimensionPixelSize(
                R.styleable.UserActionLayout_userActionSeparator,
                context.getResources().getDimensionPixelSize(R.dimen.user_action_separator));
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // checkNotNull fails inflation at once if the layout lacks either child id.
        userView = Preconditions.checkNotNull(findViewById(R.id.user));
        actionView = Preconditions.checkNotNull(findViewById(R.id.action));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        // The layout always takes the full width the spec offers, whatever the spec's mode.
        final int suggestedMinimumWidth = MeasureSpec.getSize(widthMeasureSpec);
        MeasureSpec.getSize(heightMeasureSpec);

        final int userWidth = userView.getMeasuredWidth();
        final int userHeight = userView.getMeasuredHeight();
        final int actionHeight = actionView.getMeasuredHeight();

        final int requiredWidth = userWidth + userActionSeparator + actionView.getMeasuredWidth();

        // The cast needs the action's layout params to be margin params, which frame layout
        // children have.
        final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) actionView.getLayoutParams();
        final int measuredHeight;
        // E.g. width 300, user 120, gap 8 and action 150 need 278, so both sit on one line with
        // the action's left margin at 128; an action of 200 needs 328, so it drops below the user
        // and the heights add up.
        if (fitOnOneLine(suggestedMinimumWidth, requiredWidth)) {
            layoutParams.topMargin = 0;
            layoutParams.leftMargin = userWidth + userActionSeparator;
            measuredHeight = Math.max(userHeight, actionHeight);
        } else {
            layoutParams.topMargin = userHeight;
            layoutParams.leftMargin = 0;
            measuredHeight = userHeight + actionHeight;
        }
        setMeasuredDimension(suggestedMinimumWidth, measuredHeight);
    }

    private boolean fitOnOneLine(int maxWidth, int requiredWidth) {
        return requiredWidth <= maxWidth;
    }
}
