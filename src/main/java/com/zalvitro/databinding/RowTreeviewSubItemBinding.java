/*
 * Holds typed references to the views of the row_treeview_sub_item layout: a ConstraintLayout root
 * and eight descendants, among them a checkbox, a nested RecyclerView and a title. Both inflate
 * overloads build the layout and pass its root to bind. bind looks up every descendant by resource
 * ID before it calls the private constructor. So each public field is assigned once and is
 * non-null, and a missing view stops construction with a NullPointerException naming it.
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
import com.zalvitro.customview.CustomTextView;

public final class RowTreeviewSubItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found with findViewById on the root, which also tests the root itself, so this refers to the
   * root whenever the root carries R.id.ll_all.
   */
  @NonNull
  public final ConstraintLayout llAll;

  @NonNull
  public final CustomImageView rowTreeviewSubItemArrow;

  @NonNull
  public final CustomLinearLayout rowTreeviewSubItemArrowTarget;

  @NonNull
  public final CheckBox rowTreeviewSubItemCheckbox;

  @NonNull
  public final View rowTreeviewSubItemChildLine;

  @NonNull
  public final RelativeLayout rowTreeviewSubItemRadioTarget;

  @NonNull
  public final RecyclerView rowTreeviewSubItemRecyclerView;

  @NonNull
  public final CustomTextView rowTreeviewSubItemTitle;

  /**
   * Private, so instances come only from bind, after all eight lookups have succeeded.
   */
  private RowTreeviewSubItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llAll, @NonNull CustomImageView rowTreeviewSubItemArrow,
      @NonNull CustomLinearLayout rowTreeviewSubItemArrowTarget,
      @NonNull CheckBox rowTreeviewSubItemCheckbox, @NonNull View rowTreeviewSubItemChildLine,
      @NonNull RelativeLayout rowTreeviewSubItemRadioTarget,
      @NonNull RecyclerView rowTreeviewSubItemRecyclerView,
      @NonNull CustomTextView rowTreeviewSubItemTitle) {
    this.rootView = rootView;
    this.llAll = llAll;
    this.rowTreeviewSubItemArrow = rowTreeviewSubItemArrow;
    this.rowTreeviewSubItemArrowTarget = rowTreeviewSubItemArrowTarget;
    this.rowTreeviewSubItemCheckbox = rowTreeviewSubItemCheckbox;
    this.rowTreeviewSubItemChildLine = rowTreeviewSubItemChildLine;
    this.rowTreeviewSubItemRadioTarget = rowTreeviewSubItemRadioTarget;
    this.rowTreeviewSubItemRecyclerView = rowTreeviewSubItemRecyclerView;
    this.rowTreeviewSubItemTitle = rowTreeviewSubItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTreeviewSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTreeviewSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent, if any, only supplies layout params, and the
    // inflater returns the inflated root rather than the parent, which is the view bind must
    // receive.
    View root = inflater.inflate(R.layout.row_treeview_sub_item, parent, false);
    // Attaching is done by hand after inflation; a true flag requires a non-null parent, as
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTreeviewSubItemBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step records the field name in missingId before its lookup, so a break jumps past the
    // return to the throw with the name of the first view not found; lookups run in field order
    // and later ones are skipped.
    missingId: {
      missingId = "llAll";
      ConstraintLayout llAll = rootView.findViewById(R.id.ll_all);
      if (llAll == null) {
        break missingId;
      }

      missingId = "rowTreeviewSubItemArrow";
      CustomImageView rowTreeviewSubItemArrow = rootView.findViewById(R.id.row_treeview_sub_item_arrow);
      if (rowTreeviewSubItemArrow == null) {
        break missingId;
      }

      missingId = "rowTreeviewSubItemArrowTarget";
      CustomLinearLayout rowTreeviewSubItemArrowTarget = rootView.findViewById(R.id.row_treeview_sub_item_arrow_target);
      if (rowTreeviewSubItemArrowTarget == null) {
        break missingId;
      }

      missingId = "rowTreeviewSubItemCheckbox";
      CheckBox rowTreeviewSubItemCheckbox = rootView.findViewById(R.id.row_treeview_sub_item_checkbox);
      if (rowTreeviewSubItemCheckbox == null) {
        break missingId;
      }

      missingId = "rowTreeviewSubItemChildLine";
      View rowTreeviewSubItemChildLine = rootView.findViewById(R.id.row_treeview_sub_item_child_line);
      if (rowTreeviewSubItemChildLine == null) {
        break missingId;
      }

      missingId = "rowTreeviewSubItemRadioTarget";
      RelativeLayout rowTreeviewSubItemRadioTarget = rootView.findViewById(R.id.row_treeview_sub_item_radio_target);
      if (rowTreeviewSubItemRadioTarget == null) {
        break missingId;
      }

      missingId = "rowTreeviewSubItemRecyclerView";
      RecyclerView rowTreeviewSubItemRecyclerView = rootView.findViewById(R.id.row_treeview_sub_item_recycler_view);
      if (rowTreeviewSubItemRecyclerView == null) {
        break missingId;
      }

      missingId = "rowTreeviewSubItemTitle";
      CustomTextView rowTreeviewSubItemTitle = rootView.findViewById(R.id.row_treeview_sub_item_title);
      if (rowTreeviewSubItemTitle == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a ConstraintLayout gives a
      // ClassCastException here rather than the missing-view exception.
      return new RowTreeviewSubItemBinding((ConstraintLayout) rootView, llAll,
          rowTreeviewSubItemArrow, rowTreeviewSubItemArrowTarget, rowTreeviewSubItemCheckbox,
          rowTreeviewSubItemChildLine, rowTreeviewSubItemRadioTarget, rowTreeviewSubItemRecyclerView,
          rowTreeviewSubItemTitle);
    }
    // For example, if R.id.row_treeview_sub_item_checkbox is absent, the three earlier lookups
    // pass and the message ends with rowTreeviewSubItemCheckbox.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
