/*
 * Renders filter categories as check boxes, each labelled with its category name, and keeps every
 * box's state in the selected flag of the CategoriesBean it shows, so the list's owner reads the
 * choices from the beans.
 */
package com.zalvitro.refactor.see_all.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvitro.R;
import com.zalvitro.model.webapiresponse.product.ProductFilterRespons;

import java.util.List;

public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.ViewHolder> {
    /**
     * Assigned by reference; the beans in the caller's list are the ones the rows toggle.
     */
    private List<ProductFilterRespons.CategoriesBean> categories;

    public CategoriesAdapter(List<ProductFilterRespons.CategoriesBean> categories) {
        this.categories = categories;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_filter_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoriesAdapter.ViewHolder holder, int position) {
        holder.bind(categories.get(position));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        private final CheckBox chCategory;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            chCategory = itemView.findViewById(R.id.ch_category);
        }

        public void bind(ProductFilterRespons.CategoriesBean category) {
            chCategory.setText(category.getCategoryName());
            // Clearing the listener before setChecked keeps a reused row from writing this bean's
            // state into the bean it showed before.
            chCategory.setOnCheckedChangeListener(null);
            chCategory.setChecked(category.isSelected());

            // From here on each tap updates the bean directly; nothing else records the choice
            // until the caller reads the flags.
            chCategory.setOnCheckedChangeListener((buttonView, isChecked) -> category.setSelected(isChecked));
        }
    }
}
