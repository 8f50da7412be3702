/*
 * Shows one checkbox per BrandProduct and writes each tap straight back into that object's
 * selected flag. The adapter keeps the caller's list, not a copy, so FilterFragment later reads
 * the selections from the same objects when its set button is pressed.
 */
package com.zalvitro.fragment.new_search.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvitro.R;
import com.zalvitro.model.product.BrandProduct;

import java.util.List;

public class BrandsAdapter extends RecyclerView.Adapter<BrandsAdapter.ViewHolder> {

    /**
     * Read on each bind, so it must not change without notifying the adapter.
     */
    private final List<BrandProduct> brands;

    public BrandsAdapter(List<BrandProduct> brands) {
        this.brands = brands;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_brand, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Positions map one to one onto the list, with no header or extra rows.
        holder.bind(brands.get(position));
    }

    /**
     * Only defers to the superclass; bind already detaches the old listener.
     */
    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        return brands.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final CheckBox chBrand;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            chBrand = itemView.findViewById(R.id.ch_brand);
        }

        /**
         * The previous listener is removed before setChecked. The new listener is set afterwards,
         * so it only reacts to the user's own taps.
         */
        public void bind(BrandProduct brandProduct) {
            chBrand.setText(brandProduct.getBrandName());
            chBrand.setOnCheckedChangeListener(null);
            chBrand.setChecked(brandProduct.isSelected());
            chBrand.setOnCheckedChangeListener((buttonView, isChecked) -> {
                brandProduct.setSelected(isChecked);
            });
        }
    }
}
