package com.soundcloud.ui;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class VerticalDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int dividerHeight;

    public VerticalDividerItemDecoration(int dividerHeight) {
        this.dividerHeight = dividerHeight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the top edge is offset, so the gap sits above an item, and there is none when the
        // value from parent.getChildAdapterPosition is 0 or below.
        outRect.set(0, parent.getChildAdapterPosition(view) > 0 ? dividerHeight : 0, 0, 0);
    }
}
