/*
 * Shows a list of SubLevel nodes as a tree, and each row holds a nested SubLevelAdapter for its
 * children, so every depth is drawn by this same class. Binding reads each node's expanded and
 * checked flags into the row. Tapping the row or the arrow animates the child list open or shut
 * and flips the node's expanded flag. Ticking the checkbox writes the model and reports it to the
 * listener, and each nested adapter forwards its events to the listener of the adapter above it.
 * updateItems only swaps the list, so callers must notify afterwards.
 */
package com.zalvitro.utility.treeView.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvitro.R;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.utility.treeView.callback.OnSubItemCheckedChangedListener;
import com.zalvitro.utility.treeView.model.SubLevel;

import java.util.ArrayList;
import java.util.List;

public class SubLevelAdapter extends RecyclerView.Adapter<SubLevelAdapter.DrawerSubItemViewHolder> {

    private final FragmentActivity activity;
    /**
     * Stays null until set. While it is null, checkbox clicks change only the CheckBox, not the
     * model.
     */
    private OnSubItemCheckedChangedListener onSubItemCheckedChangedListener;

    public SubLevelAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * updateItems replaces this by reference, with no copy. Starting empty makes getItemCount
     * return 0 before the first update.
     */
    private List<SubLevel> itemList = new ArrayList<>();

    public void updateItems(List<SubLevel> itemList) {
        this.itemList = itemList;
    }

    @NonNull
    @Override
    public DrawerSubItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_treeview_sub_item, viewGroup, false);
        return new DrawerSubItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DrawerSubItemViewHolder drawerSubItemViewHolder, int i) {
        SubLevel subLevel = itemList.get(i);

        drawerSubItemViewHolder.title.setText(subLevel.getTitle());

        // This local shadows the field. It holds the children of the node being bound.
        List<SubLevel> itemList = subLevel.getSubItems();

        if (itemList != null) {
            drawerSubItemViewHolder.subSubAdapter.updateItems(itemList);
            drawerSubItemViewHolder.subSubAdapter.notifyDataSetChanged();

            // Children show only when the node is expanded and has at least two of them. A node
            // with one child looks like a leaf: for a size of 1, the list, the line and the arrow
            // are all hidden.
            if (subLevel.isExpanded() && itemList.size() >= 2) {
                drawerSubItemViewHolder.childLine.setVisibility(View.VISIBLE);
                // The collapse animation leaves the height at a fixed pixel value, so a recycled
                // holder must be reset to WRAP_CONTENT here.
                drawerSubItemViewHolder.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                drawerSubItemViewHolder.recyclerView.setVisibility(View.VISIBLE);
            } else {
                drawerSubItemViewHolder.recyclerView.setVisibility(View.GONE);
                drawerSubItemViewHolder.childLine.setVisibility(View.GONE);
            }

            if (itemList.size() > 1) {
                drawerSubItemViewHolder.arrowTarget.setVisibility(View.VISIBLE);
            } else
                drawerSubItemViewHolder.arrowTarget.setVisibility(View.GONE);

        } else {
            drawerSubItemViewHolder.childLine.setVisibility(View.GONE);
            drawerSubItemViewHolder.arrowTarget.setVisibility(View.GONE);
            drawerSubItemViewHolder.recyclerView.setVisibility(View.GONE);
        }

        // Rotation 0 means expanded and 180 means collapsed. handleCollapseFunctionality reads the
        // rotation back as the current state, so the two meanings must stay in step.
        drawerSubItemViewHolder.arrow.setRotation(subLevel.isExpanded() ? 0 : 180);
        drawerSubItemViewHolder.checkBox.setChecked(subLevel.isChecked());
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public void setOnSubItemCheckedChangedListener(OnSubItemCheckedChangedListener onSubItemCheckedChangedListener) {
        this.onSubItemCheckedChangedListener = onSubItemCheckedChangedListener;
    }

    /**
     * This is an inner class, so it reads the creating adapter's activity, listener and itemList.
     */
    class DrawerSubItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.row_treeview_sub_item_title)
        CustomTextView title;
        @BindView(R.id.row_treeview_sub_item_recycler_view)
        RecyclerView recyclerView;
        @BindView(R.id.row_treeview_sub_item_arrow_target)
        View arrowTarget;
        @BindView(R.id.row_treeview_sub_item_arrow)
        CustomImageView arrow;
        @BindView(R.id.row_treeview_sub_item_checkbox)
        CheckBox checkBox;
        @BindView(R.id.row_treeview_sub_item_child_line)
        View childLine;

        private final SubLevelAdapter subSubAdapter;

        public DrawerSubItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Each holder owns one child adapter for its whole life. Rebinding the holder to
            // another node only replaces that adapter's list.
            subSubAdapter = new SubLevelAdapter(activity);
            // The parent's listener field is read when the event fires, not here, so a listener
            // set later on the parent still receives events from every depth below it.
            subSubAdapter.setOnSubItemCheckedChangedListener((subItem, isChecked) -> onSubItemCheckedChangedListener.onItemCheckedChanged(subItem, isChecked));
            recyclerView.setAdapter(subSubAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            recyclerView.setHasFixedSize(true);
            // A tap anywhere on the row toggles expansion, just like the arrow.
            itemView.setOnClickListener(this);
        }

        @OnClick({R.id.row_treeview_sub_item_arrow_target, R.id.row_treeview_sub_item_checkbox})
        public void bindClick(View view) {
            switch (view.getId()) {
                case R.id.row_treeview_sub_item_arrow_target:
                    handleCollapseFunctionality();
                    break;
                case R.id.row_treeview_sub_item_checkbox:
                    // With no listener set, the model's checked flag is left unchanged.
                    if (onSubItemCheckedChangedListener != null) {
                        boolean isChecked = checkBox.isChecked();
                        SubLevel subLevel = getSubLevel();
                        subLevel.setChecked(isChecked);
                        onSubItemCheckedChangedListener.onItemCheckedChanged(subLevel, isChecked);
                    }
                    break;
            }
        }

        @Override
        public void onClick(View v) {
            handleCollapseFunctionality();
        }

        public void handleCollapseFunctionality() {
            SubLevel item = getSubLevel();
            if (item.getSubItems() != null && item.getSubItems().size() >= 2) {
                // The current state is taken from the arrow's rotation, not from the model's
                // isExpanded.
                boolean isExpanded = arrow.getRotation() == 0;

                arrow.setRotation(isExpanded ? 180 : 0);
                item.setExpanded(!isExpanded);

                // Collapsing animates from the measured height down to 0; for example, 300 px
                // shrinks to 0 over 500 ms. Expanding first sets the height to 0 and shows the
                // list, then targets WRAP_CONTENT.
                int closeHeight = 0;
                int openHeight = 0;
                if (isExpanded) {
                    closeHeight = recyclerView.getMeasuredHeight();
                } else {
                    setHeight(0);
                    recyclerView.setVisibility(View.VISIBLE);
                    openHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
                }

                ValueAnimator valueAnimator = ValueAnimator.ofInt(closeHeight, openHeight);
                valueAnimator.addUpdateListener(animation -> setHeight((Integer) animation.getAnimatedValue()));
                valueAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Rebinding every row after the animation resets visibility and height
                        // from the model's expanded flag.
                        notifyDataSetChanged();
                    }
                });
                valueAnimator.setDuration(500);
                valueAnimator.start();
            }
        }

        /**
         * The RecyclerView must already have layout params. Calling setLayoutParams again makes
         * the new height take effect.
         */
        public void setHeight(int height) {
            ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
            layoutParams.height = height;
            recyclerView.setLayoutParams(layoutParams);
        }

        public SubLevel getSubLevel() {
            // getLayoutPosition is the index from the last layout pass, used against the current
            // itemList.
            return itemList.get(getLayoutPosition());

        }
    }

}
