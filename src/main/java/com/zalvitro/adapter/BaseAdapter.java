/*
 * Generic RecyclerView adapter base that owns a list of MODEL items, keeps the item count in step
 * with it and sends insert or refresh notifications when the list changes. Subclasses bind the
 * rows, and holders derived from the inner ViewHolder report taps through one shared
 * OnItemClickListener.
 */
package com.zalvitro.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvitro.base.ErrorHandler;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder, MODEL> extends RecyclerView.Adapter<VH> {

    private OnItemClickListener<MODEL> itemClickListener;
    private ArrayList<MODEL> items = new ArrayList<>();
    public ArrayList<MODEL> getItems() {
        return items;
    }

    public void setItems(ArrayList<MODEL> items) {
        // Stores the caller's list itself rather than a copy, so later changes the caller makes
        // show up here.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    public void addItems(List<MODEL> items) {
        if (items != null){
            // A null list is ignored. The old size is the index of the first new row: 3 items plus
            // 2 new ones notify a range that starts at 3 with length 2.
            int first = this.items.size();
            this.items.addAll(items);
            notifyItemRangeInserted(first, items.size());
        }
    }

    public void clearItems() {
        int size = this.items.size();
        this.items = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<MODEL> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);

            itemView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    // getLayoutPosition maps the tapped row back to its MODEL in the current list.
                    itemClickListener.onItemClicked(getItems().get((getLayoutPosition())));
                }
            });
        }
    }

    public interface OnItemClickListener<M> {
        void onItemClicked(M item);
    }


    public void notifyItemChanged(MODEL item) {
        try {
            notifyItemChanged(getItems().indexOf(item));
        } catch (Exception error) {
            ErrorHandler.log(error);
        }
    }
}
