/*
 * Binds the sub-item row's views to the holder's fields and sends clicks on the arrow target and
 * the checkbox to the holder's bindClick. The constructor looks up each view by id in the inflated
 * row and fails if a required view is absent. unbind undoes this, so the holder and its views stop
 * referencing each other.
 */
package com.zalvitro.utility.treeView.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomTextView;

/**
 * ButterKnife view binding for {@link SubLevelAdapter.DrawerSubItemViewHolder}; found by ButterKnife through its class name.
 */
public class SubLevelAdapter$DrawerSubItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Set until unbind runs. Null marks the bindings as cleared, so a second unbind throws instead
     * of silently doing nothing.
     */
    private SubLevelAdapter.DrawerSubItemViewHolder target;

    /**
     * These are kept separately from the holder's fields so unbind can still detach the listeners
     * after those fields are nulled.
     */
    private View arrowTargetView;
    private View checkBoxView;

    public SubLevelAdapter$DrawerSubItemViewHolder_ViewBinding(final SubLevelAdapter.DrawerSubItemViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.row_treeview_sub_item_title, "field 'title'", CustomTextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.row_treeview_sub_item_recycler_view, "field 'recyclerView'", RecyclerView.class);
        View arrowTargetClickView = Utils.findRequiredView(source, R.id.row_treeview_sub_item_arrow_target, "field 'arrowTarget' and method 'bindClick'");
        target.arrowTarget = arrowTargetClickView;

        arrowTargetView = arrowTargetClickView;
        // The debouncing listener keeps a rapid repeat click from calling bindClick again before
        // the first click has been handled.
        arrowTargetClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.bindClick(clickedView);
            }
        });
        target.arrow = Utils.findRequiredViewAsType(source, R.id.row_treeview_sub_item_arrow, "field 'arrow'", CustomImageView.class);
        View checkBoxClickView = Utils.findRequiredView(source, R.id.row_treeview_sub_item_checkbox, "field 'checkBox' and method 'bindClick'");
        // The view found by id must be a CheckBox. castView checks this before the assignment.
        target.checkBox = Utils.castView(checkBoxClickView, R.id.row_treeview_sub_item_checkbox, "field 'checkBox'", CheckBox.class);
        checkBoxView = checkBoxClickView;
        checkBoxClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.bindClick(clickedView);
            }
        });
        target.childLine = Utils.findRequiredView(source, R.id.row_treeview_sub_item_child_line, "field 'childLine'");
    }

    @Override
    public void unbind() {
        SubLevelAdapter.DrawerSubItemViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.recyclerView = null;
        target.arrowTarget = null;
        target.arrow = null;
        target.checkBox = null;
        target.childLine = null;

        // Removing the listeners drops the anonymous classes' references to the holder.
        arrowTargetView.setOnClickListener(null);
        arrowTargetView = null;
        checkBoxView.setOnClickListener(null);
        checkBoxView = null;
    }

}
