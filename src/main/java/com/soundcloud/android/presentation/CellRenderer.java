package com.soundcloud.android.presentation;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Creates the row views of a list and binds the item at a position onto a row.
 */
public interface CellRenderer<ItemT> {
    View createItemView(ViewGroup parent);

    void bindItemView(int position, View itemView, List<ItemT> items);
}
