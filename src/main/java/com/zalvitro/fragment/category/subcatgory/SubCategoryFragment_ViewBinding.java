/*
 * Connects SubCategoryFragment's annotated fields and its click handler to the views of an
 * inflated layout. The constructor looks up each required view by id, casts it and assigns it into
 * the fragment, then wires the back and basket buttons to onclick. The fragment keeps this
 * Unbinder from onViewCreated and calls unbind in onDestroyView, which reverses every assignment
 * and leaves the bound fields null.
 */
package com.zalvitro.fragment.category.subcatgory;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomTextView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class SubCategoryFragment_ViewBinding implements Unbinder {
  private SubCategoryFragment target;

  /**
   * Kept so that unbind can detach the listener set in the constructor.
   */
  private View view7f0a032a;

  private View view7f0a00d6;

  public SubCategoryFragment_ViewBinding(SubCategoryFragment target, View source) {
    this.target = target;

    // A missing id, or a view of a different type, throws here, so the layout must contain every
    // bound view.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_fr_sub_category, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewhorizental = Utils.findRequiredViewAsType(source, R.id.recyclerView_sub_category_horizental, "field 'recyclerViewhorizental'", RecyclerView.class);
    target.ivSubCategory = Utils.findRequiredViewAsType(source, R.id.iv_sub_category, "field 'ivSubCategory'", CustomImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_sub_category, "field 'progressBar'", MaterialProgressBar.class);
    target.tvBasketCount = Utils.findRequiredViewAsType(source, R.id.tv_sub_category_basket_number, "field 'tvBasketCount'", CustomTextView.class);
    view7f0a032a = Utils.findRequiredView(source, R.id.imageview_subcategory_toolbar_back, "method 'onclick'");
    // The debouncing listener ignores repeated clicks that arrive in quick succession, so a fast
    // double tap reaches onclick once.
    view7f0a032a.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view7f0a00d6 = Utils.findRequiredView(source, R.id.btn_sub_category_basket, "method 'onclick'");
    view7f0a00d6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SubCategoryFragment target = this.target;
    // A second call to unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.recyclerViewhorizental = null;
    target.ivSubCategory = null;
    target.progressBar = null;
    target.tvBasketCount = null;

    // Removing the listeners drops their references to the fragment, which outlives its views
    // because of setRetainInstance.
    view7f0a032a.setOnClickListener(null);
    view7f0a032a = null;
    view7f0a00d6.setOnClickListener(null);
    view7f0a00d6 = null;
  }
}
