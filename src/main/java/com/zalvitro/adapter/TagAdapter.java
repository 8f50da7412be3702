/*
 * Shows categories as tag chips in card views and tracks one clicked category plus a list of
 * externally selected ids. A click stores the tapped category's id, requests a redraw of all rows
 * and then forwards the click to the caller's listener, with the Category in the view tag. Binding
 * picks card and text colors from these two pieces of state. The colors are read from resources
 * when holders are created.
 */
package com.zalvitro.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvitro.R;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.model.Category;

import java.util.ArrayList;
import java.util.List;

public class TagAdapter extends RecyclerView.Adapter<TagAdapter.TagViewHolder> {
    int itemSelected = 3;
    private List<Category> mCategories = new ArrayList<>();
    private View.OnClickListener mListener;
    /**
     * Id of the last clicked category. It starts at -1, so no row is highlighted as clicked until
     * the first tap, unless a category has that id.
     */
    private Integer id = -1;
    /**
     * Ids supplied through setSelectedItems. During binding, a match here takes precedence over
     * the clicked highlight.
     */
    private List<Integer> selectedItems = new ArrayList<>();
    private Context mContext;
    private int colorGrey;
    private int colorWhite;
    private int colorRed500;
    private int colorPrimery;
    private int colorZalvitroBlack;

    public TagAdapter(Integer pId, List<Category> pCategories, View.OnClickListener pListener) {
        mCategories = pCategories;
        mListener = pListener;
    }


    @NonNull
    @Override
    public TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Colors are cached here rather than in the constructor, which receives no Context.
        // onBindViewHolder only runs on holders created here, so the fields are set before they
        // are read.
        mContext = parent.getContext().getApplicationContext();
        colorGrey = mContext.getResources().getColor(R.color.md_grey_300);
        colorWhite = mContext.getResources().getColor(R.color.white);
        colorRed500 = mContext.getResources().getColor(R.color.color_new_cta);
        colorPrimery = mContext.getResources().getColor(R.color.colorPrimary);
        colorZalvitroBlack = ResourcesCompat.getColor(mContext.getResources(), R.color.colorZalvitroBlack, null);


        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_tags, parent, false);
        return new TagViewHolder(view);

    }

    public void onBindViewHolder(@NonNull TagViewHolder holder, int position) {
        Category c = mCategories.get(position);
        holder.wrapper.setTag(c);


        // Both branches set the card and text colors, so a recycled card drops a highlight left
        // over from its previous row.
        if (c.getId() != id) {
            holder.tvTitle.setText(c.getName());

            ((CustomCardView) holder.itemView).setCardBackgroundColor(colorWhite);
            holder.tvTitle.setTextColor(colorZalvitroBlack);

        } else {
            ((CustomCardView) holder.itemView).setCardBackgroundColor(colorPrimery);
            holder.tvTitle.setTextColor(Color.WHITE);
            holder.tvTitle.setText(c.getName());
        }

        // items marked as selected from outside override the clicked highlight
        if (selectedItems.indexOf(c.getId()) > -1) {
            ((CustomCardView) holder.itemView).setCardBackgroundColor(colorRed500);
            holder.tvTitle.setTextColor(Color.WHITE);
        }

        // The listener captures c, so it is rebuilt on every bind. Setting id before
        // notifyDataSetChanged means the requested redraw highlights the tapped tag, and that
        // request is made before the caller's listener runs.
        holder.wrapper.setOnClickListener(v -> {
            id = c.getId();
            notifyDataSetChanged();
            mListener.onClick(v);
        });
    }


    public int getItemCount() {
        return mCategories.size();
    }

    /**
     * Stores the list by reference and does not notify; call notifyDataSetChanged afterwards to
     * repaint the chips.
     */
    public void setSelectedItems(List<Integer> colors) {
        selectedItems = colors;
    }

    class TagViewHolder extends RecyclerView.ViewHolder {

        private final CustomTextView tvTitle;
        private final CustomCardView cvCategoryLev3;
        View wrapper;


        public TagViewHolder(@NonNull View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_fr_row_tags);
            cvCategoryLev3 = view.findViewById(R.id.cv_category_lev3);


            wrapper = view;

        }

    }
}
