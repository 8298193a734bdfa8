/*
 * Reserves height pixels of space under each adapter row except the last, and paints the divider
 * drawable into that gap. getItemOffsets opens the gap for each row and onDraw fills it for the
 * rows currently attached; both use the same not-last-item test, so the paint lands where the
 * space was left.
 */
package com.soundcloud.android.presentation;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the divider drawable, height pixels high, below every row but the last.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final int height;

    public DividerItemDecoration(Drawable divider, int height) {
        this.divider = divider;
        this.height = height;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With 3 items, positions 0 and 1 pass (both are below 2) and get the gap, while position
        // 2 gets none.
        if (parent.getChildAdapterPosition(view) < state.getItemCount() - 1) {
            outRect.set(0, 0, 0, height);
        } else {
            outRect.setEmpty();
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            final View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) < state.getItemCount() - 1) {
                final int top = child.getBottom();
                // Spans the list's width inside its horizontal padding, starting at the row's
                // bottom edge, which is where the reserved offset begins.
                divider.setBounds(left, top, right, top + height);
                divider.draw(canvas);
            }
        }
    }
}
