/*
 * Shows a horizontal strip of categories with one of them highlighted. The category whose id
 * equals the id passed in gets the primary background and white text, while all others get a light
 * background and dark text. Tapping a chip makes it the highlighted one and rebinds every row. It
 * then calls the listener with the tapped view, whose tag is its Category.
 */
package com.zalvitro.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvitro.R;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.model.Category;

import java.util.List;

public class HorizentalSubCatagoryAdapter extends RecyclerView.Adapter<HorizentalSubCatagoryAdapter.CategoryViewHolder> {

    private List<Category> mCategories;
    private View.OnClickListener mListener;
    /**
     * These colors are read in onCreateViewHolder, which runs before the first bind, so
     * onBindViewHolder can rely on them.
     */
    private int colorPrimery;
    private int colorWhite;
    private int colorZalvitroBlack;
    /**
     * Holds the currently highlighted category id. It must not be null, since onBindViewHolder
     * unboxes it for each row.
     */
    private Integer id;

    public HorizentalSubCatagoryAdapter(Integer id, List<Category> mCategories, View.OnClickListener mListener) {
        this.mCategories = mCategories;
        this.mListener = mListener;
        this.id = id;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        colorPrimery = parent.getContext().getResources().getColor(R.color.colorPrimary);
        colorWhite = parent.getContext().getResources().getColor(R.color.colorBasketBackground);
        colorZalvitroBlack = ResourcesCompat.getColor(parent.getResources(), R.color.colorZalvitroBlack, null);
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext().getApplicationContext()).inflate(R.layout.row_horizental_sub_catagory, parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        final Category category = mCategories.get(position);
        // Both branches set text, tag, background and text color, so a recycled chip never keeps
        // the look of the row it showed before.
        if (!(category.getId() == id.intValue())){
            holder.tv.setText(category.getName());
            holder.wrapper.setTag(category);
            ((CustomCardView) holder.itemView).setCardBackgroundColor(colorWhite);
            holder.tv.setTextColor(colorZalvitroBlack);
        } else {
            ((CustomCardView) holder.itemView).setCardBackgroundColor(colorPrimery);
            holder.tv.setText(category.getName());
            holder.wrapper.setTag(category);
            holder.tv.setTextColor(Color.WHITE);
        }

        // The selected id is updated and every row rebound before the listener runs. For example,
        // tapping category 7 while 3 is selected moves the highlight from 3 to 7 even if the
        // listener does nothing. A new lambda capturing this row's category is set on every bind.
        holder.wrapper.setOnClickListener(view -> {
            id = category.getId();
            notifyDataSetChanged();
            mListener.onClick(view);
        });
    }

    @Override
    public int getItemCount() {
        return mCategories.size();
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {
        private final CustomTextView tv;
        View wrapper;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            tv = (CustomTextView) itemView.findViewById(R.id.customTextView_horisontal_sub_category);
            wrapper = itemView;
        }
    }

}
