/*
 * Lists shopping types as plain text rows. Each row's text view is tagged with its ShoppingType
 * and given the same shared click listener, so that listener tells the types apart through the tag
 * of the clicked view. All rows use a single view type.
 */
package com.zalvitro.adapter.basket;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvitro.R;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.model.basket.ShoppingType;

import java.util.ArrayList;
import java.util.List;

public class ReplaceProductAdapter extends RecyclerView.Adapter<ReplaceProductAdapter.ReplaceViewHolder> {
    private List<ShoppingType> list = new ArrayList<>();
    private View.OnClickListener mListener;

    public ReplaceProductAdapter(List<ShoppingType> list, View.OnClickListener mListener) {
        this.mListener = mListener;
        this.list = list;
    }

    @Override
    public ReplaceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReplaceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_replace_product, parent, false));
    }

    @Override
    public void onBindViewHolder(ReplaceViewHolder holder, int position) {
        // The tag is set on every bind because recycled views are reused for other positions, and
        // the shared listener depends on it.
        holder.tv.setTag(list.get(position));
        holder.tv.setOnClickListener(mListener);
        holder.tv.setText(list.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row has the same layout, so 0 is returned for every position.
        return 0;
    }

    static class ReplaceViewHolder extends RecyclerView.ViewHolder {
        private final CustomTextView tv;

        public ReplaceViewHolder(View itemView) {
            super(itemView);
            tv = (CustomTextView) itemView.findViewById(R.id.tv_replace_product);

        }
    }
}
