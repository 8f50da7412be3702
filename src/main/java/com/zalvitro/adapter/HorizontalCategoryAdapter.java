/*
 * Shows categories as a horizontal list of cells with a name and a thumbnail. Each cell carries
 * its Category as a tag for the shared click listener. Thumbnails load through Glide with full
 * disk caching and no transformation. setList swaps the data and refreshes every row at once.
 */
package com.zalvitro.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zalvitro.R;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.model.Category;

import java.util.List;

public class HorizontalCategoryAdapter extends RecyclerView.Adapter<HorizontalCategoryAdapter.CategoryViewHolder> {

    private List<Category> mCategories;
    private View.OnClickListener mListener;

    public HorizontalCategoryAdapter(List<Category> mCategories, View.OnClickListener mListener) {
        this.mCategories = mCategories;
        this.mListener = mListener;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_horizontal_category_list, parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        // Because getItemCount equals the list size, position is always below it and the modulo
        // leaves it unchanged, so 3 % 5 is 3. An empty list produces no bind calls, so the modulo
        // never divides by zero.
        Category category = mCategories.get(position % mCategories.size());

        holder.tv.setText(category.getName());
        holder.itemView.setTag(category);
        holder.itemView.setOnClickListener(mListener);
        // A missing small image becomes an empty string, so Glide is still called and the new
        // request replaces any earlier one on this recycled view.
        String url = (category.getSmallimage() != null) ? "" + category.getSmallimage() : "";
        // The application context ties the load to the application rather than the hosting
        // activity. DiskCacheStrategy.ALL keeps both the original and the decoded image on disk.
        Glide.with(holder.image.getContext().getApplicationContext())
                .load(url)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).dontTransform())
                .into(holder.image);
    }

    @Override
    public int getItemCount() {
        return mCategories.size();
    }

    /**
     * notifyDataSetChanged rebinds all rows, which is needed because the new list may differ from
     * the old one in size and order.
     */
    public void setList(List<Category> list) {
        this.mCategories = list;
        notifyDataSetChanged();
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {
        private final CustomTextView tv;
        private final CustomImageView image;

        public CategoryViewHolder(View view) {
            super(view);
            tv = (CustomTextView) view.findViewById(R.id.customTextView_row_horisontal_category);
            image = (CustomImageView) view.findViewById(R.id.image_row_horizontal_list);
        }
    }
}
