/*
 * Inflates the row_treeview_item layout and binds it. bind looks up seven descendants by ID, typed
 * ConstraintLayout, CustomImageView, CustomLinearLayout, CheckBox, RelativeLayout, RecyclerView
 * and CustomTextViewBold, and throws naming the first one missing. Only when all seven are found
 * does the private constructor store them, with the ConstraintLayout root, as final public fields.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextViewBold;

public final class RowTreeviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same type as the root; if the root itself had the ll_all ID, findViewById would return the
   * root, making llAll and getRoot() the same view.
   */
  @NonNull
  public final ConstraintLayout llAll;

  @NonNull
  public final CustomImageView rowTreeviewItemArrow;

  @NonNull
  public final CustomLinearLayout rowTreeviewItemArrowTarget;

  @NonNull
  public final CheckBox rowTreeviewItemCheckbox;

  @NonNull
  public final RelativeLayout rowTreeviewItemRadioTarget;

  /**
   * The binding only holds this RecyclerView; it sets neither its adapter nor its layout manager.
   */
  @NonNull
  public final RecyclerView rowTreeviewItemRecyclerView;

  @NonNull
  public final CustomTextViewBold rowTreeviewItemTitle;

  /**
   * Reached only from bind once all seven lookups returned non-null.
   */
  private RowTreeviewItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout llAll,
      @NonNull CustomImageView rowTreeviewItemArrow,
      @NonNull CustomLinearLayout rowTreeviewItemArrowTarget,
      @NonNull CheckBox rowTreeviewItemCheckbox,
      @NonNull RelativeLayout rowTreeviewItemRadioTarget,
      @NonNull RecyclerView rowTreeviewItemRecyclerView,
      @NonNull CustomTextViewBold rowTreeviewItemTitle) {
    this.rootView = rootView;
    this.llAll = llAll;
    this.rowTreeviewItemArrow = rowTreeviewItemArrow;
    this.rowTreeviewItemArrowTarget = rowTreeviewItemArrowTarget;
    this.rowTreeviewItemCheckbox = rowTreeviewItemCheckbox;
    this.rowTreeviewItemRadioTarget = rowTreeviewItemRadioTarget;
    this.rowTreeviewItemRecyclerView = rowTreeviewItemRecyclerView;
    this.rowTreeviewItemTitle = rowTreeviewItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * One-argument form: null parent and no attachment.
   */
  @NonNull
  public static RowTreeviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTreeviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater does not attach; the addView below does, once, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_treeview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTreeviewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // For example, if the first three views are found but row_treeview_item_checkbox is not, the
    // break leaves with missingId set to rowTreeviewItemCheckbox and the last three are never
    // looked up.
    missingId: {
      missingId = "llAll";
      ConstraintLayout llAll = rootView.findViewById(R.id.ll_all);
      if (llAll == null) {
        break missingId;
      }

      missingId = "rowTreeviewItemArrow";
      CustomImageView rowTreeviewItemArrow = rootView.findViewById(R.id.row_treeview_item_arrow);
      if (rowTreeviewItemArrow == null) {
        break missingId;
      }

      missingId = "rowTreeviewItemArrowTarget";
      CustomLinearLayout rowTreeviewItemArrowTarget = rootView.findViewById(R.id.row_treeview_item_arrow_target);
      if (rowTreeviewItemArrowTarget == null) {
        break missingId;
      }

      missingId = "rowTreeviewItemCheckbox";
      CheckBox rowTreeviewItemCheckbox = rootView.findViewById(R.id.row_treeview_item_checkbox);
      if (rowTreeviewItemCheckbox == null) {
        break missingId;
      }

      missingId = "rowTreeviewItemRadioTarget";
      // The generic findViewById takes its type from this declaration, so a view with this ID that
      // is not a RelativeLayout throws ClassCastException here rather than yielding null.
      RelativeLayout rowTreeviewItemRadioTarget = rootView.findViewById(R.id.row_treeview_item_radio_target);
      if (rowTreeviewItemRadioTarget == null) {
        break missingId;
      }

      missingId = "rowTreeviewItemRecyclerView";
      RecyclerView rowTreeviewItemRecyclerView = rootView.findViewById(R.id.row_treeview_item_recycler_view);
      if (rowTreeviewItemRecyclerView == null) {
        break missingId;
      }

      missingId = "rowTreeviewItemTitle";
      CustomTextViewBold rowTreeviewItemTitle = rootView.findViewById(R.id.row_treeview_item_title);
      if (rowTreeviewItemTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or this cast throws ClassCastException.
      return new RowTreeviewItemBinding((ConstraintLayout) rootView, llAll, rowTreeviewItemArrow,
          rowTreeviewItemArrowTarget, rowTreeviewItemCheckbox, rowTreeviewItemRadioTarget,
          rowTreeviewItemRecyclerView, rowTreeviewItemTitle);
    }
    // A missing row_treeview_item_title yields "Missing required view with ID:
    // rowTreeviewItemTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
