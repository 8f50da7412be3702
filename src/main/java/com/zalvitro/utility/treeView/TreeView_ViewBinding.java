/*
 * Connects a TreeView to the views of its inflated layout. The constructor looks up each required
 * view by id and stores it in the matching TreeView field. It also attaches debounced click
 * listeners that send taps on the apply button and on the clear view to TreeView.bindClick. unbind
 * reverses this and may run only once.
 */
package com.zalvitro.utility.treeView;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.zalvitro.R;
import com.zalvitro.customview.CustomTextView;

public class TreeView_ViewBinding implements Unbinder {
  private TreeView target;

  private View view7f0a0643;

  private View view7f0a0645;

  /**
   * Uses the TreeView itself as the view to search, matching ButterKnife.bind(this, this) in
   * TreeView.init.
   */
  public TreeView_ViewBinding(TreeView target) {
    this(target, target);
  }

  public TreeView_ViewBinding(final TreeView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field, when the id is not found under source, so the
    // layout must contain each of these views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.treeview_product_filter_main_recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.treeview_product_filter_apply_button, "field 'customTextView' and method 'bindClick'");
    target.customTextView = Utils.castView(view, R.id.treeview_product_filter_apply_button, "field 'customTextView'", CustomTextView.class);
    // The clicked views are kept so unbind can detach their listeners later.
    view7f0a0643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindClick(p0);
      }
    });
    target.rangeSeekbar = Utils.findRequiredViewAsType(source, R.id.treeview_product_filter_range, "field 'rangeSeekbar'", CrystalRangeSeekbar.class);
    target.minTv = Utils.findRequiredViewAsType(source, R.id.treeview_product_filter_min, "field 'minTv'", CustomTextView.class);
    target.maxTv = Utils.findRequiredViewAsType(source, R.id.treeview_product_filter_max, "field 'maxTv'", CustomTextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.treeview_product_checkbox, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.treeview_product_filter_clear, "method 'bindClick'");
    view7f0a0645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TreeView target = this.target;
    // A second call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.customTextView = null;
    target.rangeSeekbar = null;
    target.minTv = null;
    target.maxTv = null;
    target.checkBox = null;

    view7f0a0643.setOnClickListener(null);
    view7f0a0643 = null;
    view7f0a0645.setOnClickListener(null);
    view7f0a0645 = null;
  }
}
