/*
 * Shows the top-level filter categories as rows, each with a title, an arrow and a nested list of
 * sub-items driven by its own SubLevelAdapter. Tapping a row or its arrow flips the category's
 * expanded flag and redraws every row, so the nested list appears or disappears. Tapping a row's
 * check box reports that category and its state to the item listener. Sub-item changes from any
 * row pass up to the sub-item listener. The list is held by reference and edited in place.
 */
package com.zalvitro.utility.treeView.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvitro.R;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomTextViewBold;
import com.zalvitro.utility.treeView.callback.OnItemCheckedChangedListener;
import com.zalvitro.utility.treeView.callback.OnSubItemCheckedChangedListener;
import com.zalvitro.utility.treeView.model.FirstLevel;

import java.util.ArrayList;
import java.util.List;

public class FirstLevelAdapter extends RecyclerView.Adapter<FirstLevelAdapter.MyViewHolder> {
    private final FragmentActivity activity;
    private List<FirstLevel> itemList;
    private OnSubItemCheckedChangedListener onSubItemCheckedChangedListener;
    private OnItemCheckedChangedListener onItemCheckedChangedListener;

    /**
     * Starts with an empty list so getItemCount and TreeView's clear loops work before any items
     * are given.
     */
    public FirstLevelAdapter (FragmentActivity activity) {
        itemList = new ArrayList<>();
        this.activity = activity;
    }

    public List<FirstLevel> getItemList () {
        return itemList;
    }

    public void setItemList (List<FirstLevel> itemList) {
        this.itemList = itemList;
    }

    public void setOnItemCheckedChangedListener (OnItemCheckedChangedListener onItemCheckedChangedListener) {
        this.onItemCheckedChangedListener = onItemCheckedChangedListener;
    }

    public void setOnSubItemCheckedChangedListener (OnSubItemCheckedChangedListener onSubItemCheckedChangedListener) {
        this.onSubItemCheckedChangedListener = onSubItemCheckedChangedListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_treeview_item, parent, false));
    }

    @Override
    public void onBindViewHolder (MyViewHolder holder, int position) {
        FirstLevel item = itemList.get(position);
        holder.title.setText(item.getTitle());
        if (item.getSubCategories() != null) {
            holder.subAdapter.updateItems(item.getSubCategories());
            holder.subAdapter.notifyDataSetChanged();
            holder.arrowTarget.setVisibility(View.VISIBLE);
            if (!item.isExpanded()) {
                holder.recyclerView.setVisibility(View.GONE);
            } else
                holder.recyclerView.setVisibility(View.VISIBLE);
        } else
            holder.arrowTarget.setVisibility(View.GONE);

        if (itemList.get(position).isExpanded()) {
            holder.arrow.setRotation(180F);
        } else
            holder.arrow.setRotation(0F);
    }

    @Override
    public int getItemCount () {
        // A null list, which setItemList accepts, counts as zero rows.
        return itemList != null ? itemList.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView (R.id.row_treeview_item_title)
        CustomTextViewBold title;
        @BindView (R.id.row_treeview_item_recycler_view)
        RecyclerView recyclerView;
        @BindView (R.id.row_treeview_item_arrow_target)
        View arrowTarget;
        @BindView (R.id.row_treeview_item_arrow)
        CustomImageView arrow;
        @BindView (R.id.row_treeview_item_checkbox)
        CheckBox checkBox;
        /**
         * Each holder owns one sub-adapter for its whole life; onBindViewHolder swaps its items
         * when the holder is reused for another category.
         */
        private final SubLevelAdapter subAdapter;

        MyViewHolder (View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            subAdapter = new SubLevelAdapter(activity);
            // Forwards sub-item changes to the adapter's listener, which is read when the event
            // fires, so a listener set later still receives them.
            subAdapter.setOnSubItemCheckedChangedListener((level, selected) -> {
                if (onSubItemCheckedChangedListener != null) {
                    onSubItemCheckedChangedListener.onItemCheckedChanged(level, selected);
                }
            });
            recyclerView.setAdapter(subAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            recyclerView.setHasFixedSize(true);
            // A tap anywhere on the row toggles expansion too, the same as the arrow target.
            itemView.setOnClickListener(this);
        }

        @OnClick ({R.id.row_treeview_item_arrow_target, R.id.row_treeview_item_checkbox})
        public void bindClick (View view) {
            switch (view.getId()) {
                case R.id.row_treeview_item_arrow_target:
                    handleCollapseFunctionality();
                    break;
                case R.id.row_treeview_item_checkbox:
                    // The check box has already toggled when the click arrives, so isChecked holds
                    // the new state; it is sent with the FirstLevel at this row's position.
                    if (onItemCheckedChangedListener != null) {
                        boolean isChecked = checkBox.isChecked();
                        onItemCheckedChangedListener.onItemCheckedChanged(getItemList().get(getLayoutPosition()), isChecked);
                    }
                    break;
            }
        }

        /**
         * Flips the expanded flag of this row's category and turns the arrow at once. It then
         * redraws all rows so onBindViewHolder sets the nested list's visibility. Example: a
         * collapsed row gets arrow 180 and expanded true, and the rebind shows its sub-items. If
         * the holder has no position, the index lookup throws and the exception is only printed.
         */
        public void handleCollapseFunctionality () {
            try {
                boolean isExpanded = itemList.get(getAdapterPosition()).isExpanded();
                arrow.setRotation(isExpanded ? 0F : 180F);
                itemList.get(getLayoutPosition()).setExpanded(!isExpanded);
                notifyDataSetChanged();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void onClick (View v) {
            handleCollapseFunctionality();
        }
    }
}
