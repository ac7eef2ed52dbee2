/*
 * Keeps the caller's list by reference and reports its size as the row count; subclasses read
 * items when binding rows.
 */
package com.darsh.livefoottv.adapters;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter over the list it is given; subclasses create and bind the rows. The list
 * is read live, so filling it and calling notifyDataSetChanged refreshes the rows.
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected final List<T> items;

    /**
     * items must not be null, since getItemCount calls size on it.
     */
    public BaseRecyclerAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
