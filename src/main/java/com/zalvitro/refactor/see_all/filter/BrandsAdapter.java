/*
 * Shows brands as a list of check boxes and writes each box's checked state straight into the
 * selected flag of the BrandProduct it shows, so whoever holds the list reads the user's choices
 * from the items themselves.
 */
package com.zalvitro.refactor.see_all.filter;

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
     * Kept by reference, so taps in the rows change these same objects and getItemCount follows
     * the list's current size.
     */
    private final List<BrandProduct> brands;

    public BrandsAdapter(List<BrandProduct> brands) {
        this.brands = brands;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_filter_brand, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BrandsAdapter.ViewHolder holder, int position) {
        holder.bind(brands.get(position));
    }

    @Override
    public void onViewRecycled(@NonNull BrandsAdapter.ViewHolder holder) {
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

        public void bind(BrandProduct brand) {
            chBrand.setText(brand.getBrandName());
            // The old listener must go first because setChecked fires it; on a reused row that
            // listener still points at the previous brand and would overwrite that brand's flag.
            chBrand.setOnCheckedChangeListener(null);
            chBrand.setChecked(brand.isSelected());

            // Attached only after the state is applied, so binding a row never changes a brand's
            // flag; only a user tap does.
            chBrand.setOnCheckedChangeListener((buttonView, isChecked) -> brand.setSelected(isChecked));
        }
    }
}
