/*
 * Binds sub-category Category objects to rows, each with a name and an image loaded through
 * Universal Image Loader. Row clicks go to one shared View.OnClickListener, and the clicked
 * Category travels as the row view's tag, so the listener reads it with getTag.
 */
package com.zalvitro.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalvitro.R;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.model.Category;

import java.util.List;

public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.SubCategoryAdapterViewHolder> {
    private List<Category> mCategories;
    private View.OnClickListener mListener;

    public SubCategoryAdapter(View.OnClickListener mListener, List<Category> pCategories) {
        mCategories = pCategories;
        this.mListener = mListener;
    }

    @NonNull
    @Override
    public SubCategoryAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sub_category, parent, false);
        return new SubCategoryAdapterViewHolder(view);

    }

    /**
     * Clears and refills the constructor's list in place, so that list must be mutable. If items
     * is that same list, clear empties it before addAll runs, and the adapter ends up empty.
     */
    public void updateItems(List<Category> items) {
        mCategories.clear();
        mCategories.addAll(items);
        notifyDataSetChanged();
    }

    public void onBindViewHolder(@NonNull SubCategoryAdapterViewHolder holder, int position) {
        final Category c = mCategories.get(position);
        ImageLoader.getInstance().displayImage(c.getSmallimage(), holder.ivSubCatagory);
        holder.tvSubCatagory.setText(c.getName());
        // One listener instance is shared by every row. The row tells it which Category was tapped
        // only through the tag set next.
        holder.wrapper.setOnClickListener(mListener);

        // The tag is reset on each bind, so a recycled row reports the Category it shows now, not
        // the one it showed before.
        holder.wrapper.setTag(c);
        ImageLoader.getInstance().displayImage(c.getIcon(), holder.ivSubCatagory);

    }


    public int getItemCount() {
        return mCategories.size();
    }

    class SubCategoryAdapterViewHolder extends RecyclerView.ViewHolder {

        private final CustomTextView tvSubCatagory;
        private final CustomImageView ivSubCatagory;
        View wrapper;

        public SubCategoryAdapterViewHolder(@NonNull View view) {
            super(view);
            tvSubCatagory = view.findViewById(R.id.tv_title_sub_catagory);
            ivSubCatagory = view.findViewById(R.id.iv_sub_catagory_list);

            wrapper = view;
        }

    }


}
