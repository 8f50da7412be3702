/*
 * Binds the layout R.layout.allert_dialog to typed references for its three child views under a
 * ConstraintLayout root. Its fields, ids and lookup order match AllertDialog2Binding, and only the
 * inflated layout resource differs. Both inflate overloads end in bind, which either returns a
 * complete binding or throws a NullPointerException that names the missing view's field.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;

public final class AllertDialogBinding implements ViewBinding {
  /**
   * The root is held privately and handed out through getRoot. Its type forces the layout's top
   * element to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomCardView cancel;

  @NonNull
  public final CustomTextViewBold customTextViewBold2;

  @NonNull
  public final CustomTextView rowShippingScheduleButton;

  /**
   * Only bind calls this, after checking all three views for null, so every field is set for each
   * instance.
   */
  private AllertDialogBinding(@NonNull ConstraintLayout rootView, @NonNull CustomCardView cancel,
      @NonNull CustomTextViewBold customTextViewBold2,
      @NonNull CustomTextView rowShippingScheduleButton) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.customTextViewBold2 = customTextViewBold2;
    this.rowShippingScheduleButton = rowShippingScheduleButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the caller receives a free-standing
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach keeps the returned view the dialog's root, which bind depends on.
    // The parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.allert_dialog, parent, false);
    if (attachToParent) {
      // This branch dereferences parent, so a true attach flag requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllertDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    String missingId;
    missingId: {
      missingId = "cancel";
      // A null from findViewById, meaning no view in the tree has this id, jumps straight to the
      // throw with missingId set to cancel.
      CustomCardView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      missingId = "customTextViewBold2";
      CustomTextViewBold customTextViewBold2 = rootView.findViewById(R.id.customTextViewBold2);
      if (customTextViewBold2 == null) {
        break missingId;
      }

      missingId = "rowShippingScheduleButton";
      CustomTextView rowShippingScheduleButton =
          rootView.findViewById(R.id.row_shipping_schedule_button);
      if (rowShippingScheduleButton == null) {
        break missingId;
      }

      // Built only when no lookup returned null. A non-ConstraintLayout root fails here with
      // ClassCastException.
      return new AllertDialogBinding((ConstraintLayout) rootView, cancel, customTextViewBold2,
          rowShippingScheduleButton);
    }
    // Example: if row_shipping_schedule_button is missing, the first two lookups succeed, and the
    // message ends with rowShippingScheduleButton, the field name rather than the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
