/*
 * Displays a list of Category rows, each showing its name and large image. All rows share one
 * View.OnClickListener. Each row's root view carries its Category as a tag, so the listener can
 * tell which category was tapped from the view it receives. setList replaces the whole list and
 * redraws every row.
 */
package com.zalvitro.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalvitro.R;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomTextViewBold;
import com.zalvitro.model.Category;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryAdapterViewHolder> {

    private List<Category> mCategories = new ArrayList<>();
    private View.OnClickListener mListener;

    /**
     * The given list is used directly in place of the empty default; a null list would make
     * getItemCount fail.
     */
    public CategoryAdapter(List<Category> categories, View.OnClickListener listener) {
        mCategories = categories;
        mListener = listener;
    }

    @Override
    public CategoryAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_category_list, parent, false);
        return new CategoryAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryAdapterViewHolder holder, int position) {
        Category category = mCategories.get(position);
        // The listener and tag are set on every bind because a recycled holder still carries the
        // previous row's Category.
        holder.wrapper.setOnClickListener(mListener);
        holder.wrapper.setTag(category);

        holder.tv.setText(category.getName());


        // The shared ImageLoader instance loads the category's large image into ivCategory.
        ImageLoader imageLoader = ImageLoader.getInstance();
        imageLoader.displayImage(category.getLargeImage(), holder.ivCategory);

    }

    @Override
    public int getItemCount() {
        return mCategories.size();
    }

    public void setList(List<Category> categories) {
        mCategories = categories;
        notifyDataSetChanged();
    }

    class CategoryAdapterViewHolder extends RecyclerView.ViewHolder {

        private final CustomTextViewBold tv;
        private final CustomImageView ivCategory;
        View wrapper;

        public CategoryAdapterViewHolder(View itemView) {
            super(itemView);

            tv = (CustomTextViewBold) itemView.findViewById(R.id.customTextView_row_horisontal_category);
            ivCategory = (CustomImageView) itemView.findViewById(R.id.imageview_list_mall_category_categoryicon);
            wrapper = itemView;
        }
    }
}
