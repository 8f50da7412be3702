/*
 * Base adapter whose defaults create no holder, bind nothing and report zero items, so subclasses
 * override only what they need. With a count of zero, the null holder is never requested.
 */
package com.zalvitro.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class CustomRecyclerViewAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

    @Override
    public T onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(T holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
