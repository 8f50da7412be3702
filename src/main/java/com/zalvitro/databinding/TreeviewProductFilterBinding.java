/*
 * Holds typed references to the views of the treeview_product_filter layout: a checkbox, an apply
 * button and its container, two clear labels, a recycler list, min and max labels and a range seek
 * bar. inflate creates the layout detached, attaches it to the parent only on request, and passes
 * the root to bind. bind looks up the nine child views by id in a fixed order. It either builds
 * the binding with all of them or throws for the first one that is absent.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.zalvitro.R;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;

public final class TreeviewProductFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox treeviewProductCheckbox;

  @NonNull
  public final CustomTextView treeviewProductFilterApplyButton;

  @NonNull
  public final CustomLinearLayout treeviewProductFilterApplyTarget;

  @NonNull
  public final CustomTextView treeviewProductFilterClear;

  @NonNull
  public final RecyclerView treeviewProductFilterMainRecyclerView;

  @NonNull
  public final CustomTextView treeviewProductFilterMax;

  @NonNull
  public final CustomTextView treeviewProductFilterMin;

  /**
   * Range seek bar from the crystalrangeseekbar library. The min and max labels above are separate
   * views, and this class never writes to them.
   */
  @NonNull
  public final CrystalRangeSeekbar treeviewProductFilterRange;

  @NonNull
  public final TextView tvClear2;

  private TreeviewProductFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox treeviewProductCheckbox,
      @NonNull CustomTextView treeviewProductFilterApplyButton,
      @NonNull CustomLinearLayout treeviewProductFilterApplyTarget,
      @NonNull CustomTextView treeviewProductFilterClear,
      @NonNull RecyclerView treeviewProductFilterMainRecyclerView,
      @NonNull CustomTextView treeviewProductFilterMax,
      @NonNull CustomTextView treeviewProductFilterMin,
      @NonNull CrystalRangeSeekbar treeviewProductFilterRange, @NonNull TextView tvClear2) {
    this.rootView = rootView;
    this.treeviewProductCheckbox = treeviewProductCheckbox;
    this.treeviewProductFilterApplyButton = treeviewProductFilterApplyButton;
    this.treeviewProductFilterApplyTarget = treeviewProductFilterApplyTarget;
    this.treeviewProductFilterClear = treeviewProductFilterClear;
    this.treeviewProductFilterMainRecyclerView = treeviewProductFilterMainRecyclerView;
    this.treeviewProductFilterMax = treeviewProductFilterMax;
    this.treeviewProductFilterMin = treeviewProductFilterMin;
    this.treeviewProductFilterRange = treeviewProductFilterRange;
    this.tvClear2 = tvClear2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreeviewProductFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a view with no parent and nothing attached. The caller places getRoot() in a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreeviewProductFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater build layout params for the
    // root from the parent type. The actual attach happens only through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.treeview_product_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreeviewProductFilterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    int id;
    // missingName is overwritten just before each lookup, so after a break it names the view that
    // was searched last and not found.
    String missingName;
    // A break anywhere inside this labelled block skips the return and falls through to the throw
    // after it.
    missingId: {
      // The lookup order decides which name is reported when several views are missing. For
      // example, if both the checkbox and tvClear2 are absent, only treeviewProductCheckbox
      // appears in the exception.
      id = R.id.treeview_product_checkbox;
      missingName = "treeviewProductCheckbox";
      // findViewById searches rootView and all of its descendants, so a matching view nested at
      // any depth counts as present.
      CheckBox treeviewProductCheckbox = rootView.findViewById(id);
      if (treeviewProductCheckbox == null) {
        break missingId;
      }

      id = R.id.treeview_product_filter_apply_button;
      missingName = "treeviewProductFilterApplyButton";
      CustomTextView treeviewProductFilterApplyButton = rootView.findViewById(id);
      if (treeviewProductFilterApplyButton == null) {
        break missingId;
      }

      id = R.id.treeview_product_filter_apply_target;
      missingName = "treeviewProductFilterApplyTarget";
      CustomLinearLayout treeviewProductFilterApplyTarget = rootView.findViewById(id);
      if (treeviewProductFilterApplyTarget == null) {
        break missingId;
      }

      id = R.id.treeview_product_filter_clear;
      missingName = "treeviewProductFilterClear";
      CustomTextView treeviewProductFilterClear = rootView.findViewById(id);
      if (treeviewProductFilterClear == null) {
        break missingId;
      }

      id = R.id.treeview_product_filter_main_recycler_view;
      missingName = "treeviewProductFilterMainRecyclerView";
      RecyclerView treeviewProductFilterMainRecyclerView = rootView.findViewById(id);
      if (treeviewProductFilterMainRecyclerView == null) {
        break missingId;
      }

      id = R.id.treeview_product_filter_max;
      missingName = "treeviewProductFilterMax";
      CustomTextView treeviewProductFilterMax = rootView.findViewById(id);
      if (treeviewProductFilterMax == null) {
        break missingId;
      }

      id = R.id.treeview_product_filter_min;
      missingName = "treeviewProductFilterMin";
      CustomTextView treeviewProductFilterMin = rootView.findViewById(id);
      if (treeviewProductFilterMin == null) {
        break missingId;
      }

      id = R.id.treeview_product_filter_range;
      missingName = "treeviewProductFilterRange";
      CrystalRangeSeekbar treeviewProductFilterRange = rootView.findViewById(id);
      if (treeviewProductFilterRange == null) {
        break missingId;
      }

      id = R.id.tv_clear2;
      missingName = "tvClear2";
      TextView tvClear2 = rootView.findViewById(id);
      if (tvClear2 == null) {
        break missingId;
      }

      // All nine views were found. The cast requires the view passed in to be a ConstraintLayout,
      // otherwise ClassCastException is thrown instead.
      return new TreeviewProductFilterBinding((ConstraintLayout) rootView,
          treeviewProductCheckbox, treeviewProductFilterApplyButton,
          treeviewProductFilterApplyTarget, treeviewProductFilterClear,
          treeviewProductFilterMainRecyclerView, treeviewProductFilterMax,
          treeviewProductFilterMin, treeviewProductFilterRange, tvClear2);
    }
    // The message carries the field name, not the resource name. For example, a missing
    // R.id.tv_clear2 is reported as tvClear2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
