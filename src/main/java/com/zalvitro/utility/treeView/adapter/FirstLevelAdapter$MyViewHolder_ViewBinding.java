/*
 * Binds one row of FirstLevelAdapter: it fills the holder's title, nested list, arrow, arrow
 * target and check box fields from the row view. It also makes taps on the arrow target and the
 * check box call the holder's bindClick through debounced listeners. unbind clears those fields
 * and listeners, and it throws if called twice.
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
import com.zalvitro.customview.CustomTextViewBold;

public class FirstLevelAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FirstLevelAdapter.MyViewHolder target;

  private View view7f0a0544;

  private View view7f0a0545;

  /**
   * Runs from ButterKnife.bind in the MyViewHolder constructor, before the holder sets up its
   * nested list, so recyclerView is already filled when that setup happens.
   */
  public FirstLevelAdapter$MyViewHolder_ViewBinding(final FirstLevelAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.row_treeview_item_title, "field 'title'", CustomTextViewBold.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.row_treeview_item_recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.row_treeview_item_arrow_target, "field 'arrowTarget' and method 'bindClick'");
    target.arrowTarget = view;
    view7f0a0544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindClick(p0);
      }
    });
    target.arrow = Utils.findRequiredViewAsType(source, R.id.row_treeview_item_arrow, "field 'arrow'", CustomImageView.class);
    // This click listener takes the place of any set on the check box before; bindClick then reads
    // the state the box has already toggled to.
    view = Utils.findRequiredView(source, R.id.row_treeview_item_checkbox, "field 'checkBox' and method 'bindClick'");
    target.checkBox = Utils.castView(view, R.id.row_treeview_item_checkbox, "field 'checkBox'", CheckBox.class);
    view7f0a0545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FirstLevelAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerView = null;
    target.arrowTarget = null;
    target.arrow = null;
    target.checkBox = null;

    // Detaching the listeners stops later taps from reaching a holder whose fields are now null.
    view7f0a0544.setOnClickListener(null);
    view7f0a0544 = null;
    view7f0a0545.setOnClickListener(null);
    view7f0a0545 = null;
  }
}
