/*
 * Shows each category as a checkbox and keeps the CategoriesBean's selected flag in step with user
 * taps. The list is held by reference, so FilterFragment reads the selected flags from these same
 * beans to build its category ids.
 */
package com.zalvitro.fragment.new_search.filter;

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

    private List<ProductFilterRespons.CategoriesBean> categories;

    public CategoriesAdapter(List<ProductFilterRespons.CategoriesBean> categories) {
        this.categories = categories;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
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

        public void bind(ProductFilterRespons.CategoriesBean mCategoryItem) {
            chCategory.setText(mCategoryItem.getCategoryName());
            // Without detaching first, setChecked on a recycled holder would fire the old listener
            // and write this row's state into the previous bean.
            chCategory.setOnCheckedChangeListener(null);
            chCategory.setChecked(mCategoryItem.isSelected());
            // Attached after setChecked so only user taps update the bean.
            chCategory.setOnCheckedChangeListener((buttonView, isChecked) -> {
                mCategoryItem.setSelected(isChecked);
            });
        }
    }
}
