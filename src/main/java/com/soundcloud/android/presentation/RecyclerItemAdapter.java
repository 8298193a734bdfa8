package com.soundcloud.android.presentation;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the items of a list and has one CellRenderer create and bind its rows.
 */
public class RecyclerItemAdapter<ItemT> extends RecyclerView.Adapter<RecyclerItemAdapter.ViewHolder> {

    private final CellRenderer<ItemT> cellRenderer;
    private final List<ItemT> items = new ArrayList<>();
    private View.OnClickListener onItemClickListener;

    public RecyclerItemAdapter(CellRenderer<ItemT> cellRenderer) {
        this.cellRenderer = cellRenderer;
    }

    public void addItems(Iterable<? extends ItemT> newItems) {
        final int start = items.size();
        for (ItemT item : newItems) {
            items.add(item);
        }
        notifyItemRangeInserted(start, items.size() - start);
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public ItemT getItem(int position) {
        return items.get(position);
    }

    /**
     * Only rows created after this call get the listener, so set it before the list is shown.
     */
    public void setOnItemClickListener(View.OnClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The click listener is set here, once per row, so a renderer that sets its own listener on
     * every bind replaces it.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View itemView = cellRenderer.createItemView(parent);
        if (onItemClickListener != null) {
            itemView.setOnClickListener(onItemClickListener);
        }
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        cellRenderer.bindItemView(position, holder.itemView, items);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
