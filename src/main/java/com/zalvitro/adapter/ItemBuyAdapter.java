/*
 * Fills a RecyclerView with a fixed 20 rows of the row_item_buy layout; no data is bound, so each
 * row shows only what the layout itself contains.
 */
package com.zalvitro.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvitro.R;

public class ItemBuyAdapter extends RecyclerView.Adapter<ItemBuyAdapter.ItemBuyViewHolder>{
    @NonNull
    @Override
    public ItemBuyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemBuyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_buy, parent, false));
    }

    @Override
    public int getItemCount() {
        // The count is constant and does not depend on any data source.
        return 20;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemBuyViewHolder holder, int position) {

    }

    class ItemBuyViewHolder extends RecyclerView.ViewHolder {
        public ItemBuyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
