/*
 * Shows a list of StoreChooseModelRec rows, each with a store locale, a time and a selection mark,
 * and reports row taps to a StoreChooseClickListener. The adapter holds the caller's list by
 * reference, so selection changes made on that list appear once the caller notifies the adapter.
 * setItems swaps the list without notifying.
 */
package com.zalvitro.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvitro.R;
import com.zalvitro.interfaces.StoreChooseClickListener;
import com.zalvitro.model.StoreChooseModelRec;

import java.util.ArrayList;
import java.util.List;

public class StoreChooserAdapter extends RecyclerView.Adapter<StoreChooserAdapter.ViewHolder> {
    /**
     * Backing list shared with the caller; the constructor and setItems replace the reference
     * rather than copying the contents.
     */
    public List<StoreChooseModelRec> items = new ArrayList<>();
    private StoreChooseClickListener mListener;
    private boolean showEmptyStokeCheckBox;

    public StoreChooserAdapter(List<StoreChooseModelRec> positionListModelWrappers, StoreChooseClickListener mListener) {
        this.items = positionListModelWrappers;
        this.mListener = mListener;
    }

    /**
     * No notify method is called here, so the caller must notify afterwards for the RecyclerView
     * to redraw.
     */
    public void setItems(List<StoreChooseModelRec> positionListModelWrappers) {
        items = positionListModelWrappers;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_store_choose, parent, false);

        return new ViewHolder(view);

    }

    public List<StoreChooseModelRec> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvStoreLocale.setText(items.get(position).getStoreLocale());
        holder.tvTime.setText(items.get(position).getTime());
        // Selected rows show the radio drawable, and other rows get a transparent color resource,
        // so a recycled holder does not keep an old mark.
        if(items.get(position).isSelected()){
            holder.ivSelect.setImageResource(R.drawable.radio_selec);
        }else{
            holder.ivSelect.setImageResource(R.color.transparent);
        }
        holder.tvTime.setText(items.get(position).getTime());
    }

    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView tvStoreLocale,tvTime;
        final ImageView ivSelect;

        public ViewHolder(@NonNull View view) {
            super(view);
            this.ivSelect = view.findViewById(R.id.iv_selected);
            this.tvStoreLocale = view.findViewById(R.id.tv_store_locale);
            this.tvTime = view.findViewById(R.id.tv_time);
            view.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {

            }
            // Passes the current adapter position, its item and the action string select. The
            // position is read at tap time, so it reflects any moves made since binding.
            mListener.onClick(v, getAdapterPosition(), items.get(getAdapterPosition()), "select");
        }

    }

}
