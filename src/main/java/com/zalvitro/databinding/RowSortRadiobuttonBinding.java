/*
 * Wraps the row_sort_radiobutton layout, a LinearLayout root holding nine bound children: a
 * ConstraintLayout, three ImageViews, a nested LinearLayout, a radio button, a RecyclerView and
 * two text views. Both inflate overloads end in bind, which looks up the nine children by ID in
 * field order and stores them with the root in final fields. A single missing child makes bind
 * throw with that child's field name, so a returned binding never holds a null view.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomRadioButton;
import com.zalvitro.customview.CustomTextView;

public final class RowSortRadiobuttonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cons;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final ImageView ivTick;

  /**
   * Looked up by R.id.layout and held apart from rootView, which is the view getRoot returns.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final CustomRadioButton radioButtonSort;

  @NonNull
  public final RecyclerView recyclerViewStep3Pos;

  @NonNull
  public final CustomTextView rowSortRadiobuttonDescription;

  @NonNull
  public final CustomTextView tvPay;

  /**
   * Private; bind is the only caller and has already checked all nine views.
   */
  private RowSortRadiobuttonBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cons, @NonNull ImageView ivArrow, @NonNull ImageView ivPay,
      @NonNull ImageView ivTick, @NonNull LinearLayout layout,
      @NonNull CustomRadioButton radioButtonSort, @NonNull RecyclerView recyclerViewStep3Pos,
      @NonNull CustomTextView rowSortRadiobuttonDescription, @NonNull CustomTextView tvPay) {
    this.rootView = rootView;
    this.cons = cons;
    this.ivArrow = ivArrow;
    this.ivPay = ivPay;
    this.ivTick = ivTick;
    this.layout = layout;
    this.radioButtonSort = radioButtonSort;
    this.recyclerViewStep3Pos = recyclerViewStep3Pos;
    this.rowSortRadiobuttonDescription = rowSortRadiobuttonDescription;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSortRadiobuttonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment leaves the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSortRadiobuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.row_sort_radiobutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSortRadiobuttonBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    // Nine guarded lookups; the first null skips the rest and jumps to the throw. Example: if
    // ivTick and tvPay are both missing, cons, ivArrow and ivPay are found, the fourth lookup
    // fails, and the message ends in ivTick.
    missingId: {
      missingId = "cons";
      ConstraintLayout cons = rootView.findViewById(R.id.cons);
      if (cons == null) {
        break missingId;
      }

      missingId = "ivArrow";
      ImageView ivArrow = rootView.findViewById(R.id.iv_arrow);
      if (ivArrow == null) {
        break missingId;
      }

      missingId = "ivPay";
      ImageView ivPay = rootView.findViewById(R.id.iv_pay);
      if (ivPay == null) {
        break missingId;
      }

      missingId = "ivTick";
      ImageView ivTick = rootView.findViewById(R.id.iv_tick);
      if (ivTick == null) {
        break missingId;
      }

      missingId = "layout";
      // Stored separately from the root even though both are LinearLayouts; only this one comes
      // from an ID lookup.
      LinearLayout layout = rootView.findViewById(R.id.layout);
      if (layout == null) {
        break missingId;
      }

      missingId = "radioButtonSort";
      CustomRadioButton radioButtonSort = rootView.findViewById(R.id.radioButton_sort);
      if (radioButtonSort == null) {
        break missingId;
      }

      missingId = "recyclerViewStep3Pos";
      RecyclerView recyclerViewStep3Pos = rootView.findViewById(R.id.recyclerView_step3_pos);
      if (recyclerViewStep3Pos == null) {
        break missingId;
      }

      missingId = "rowSortRadiobuttonDescription";
      CustomTextView rowSortRadiobuttonDescription = rootView.findViewById(R.id.row_sort_radiobutton_description);
      if (rowSortRadiobuttonDescription == null) {
        break missingId;
      }

      missingId = "tvPay";
      CustomTextView tvPay = rootView.findViewById(R.id.tv_pay);
      if (tvPay == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout or a subclass; otherwise
      // ClassCastException is thrown.
      return new RowSortRadiobuttonBinding((LinearLayout) rootView, cons, ivArrow, ivPay, ivTick,
          layout, radioButtonSort, recyclerViewStep3Pos, rowSortRadiobuttonDescription, tvPay);
    }
    // Only reached through a break, so missingId always holds the field name of the view whose
    // lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
