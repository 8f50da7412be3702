/*
 * Binds the layout R.layout.allert_dialog2, a ConstraintLayout holding three views, to typed
 * fields. It looks up the same three ids as AllertDialogBinding, but it inflates a different
 * layout resource. Either inflate overload produces the view tree and passes its root to bind.
 * bind returns an object only when all three views exist and throws a NullPointerException naming
 * the first missing one.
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

public final class AllertDialog2Binding implements ViewBinding {
  /**
   * The private root, which getRoot returns. bind fills it by casting the incoming view.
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
   * Private, so only bind builds instances, and only after all three views are known to be
   * non-null.
   */
  private AllertDialog2Binding(@NonNull ConstraintLayout rootView, @NonNull CustomCardView cancel,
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
  public static AllertDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the dialog's root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllertDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the dialog's root instead of the parent.
    // Attaching, if wanted, is done just below.
    View root = inflater.inflate(R.layout.allert_dialog2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllertDialog2Binding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    String missingId;
    missingId: {
      missingId = "cancel";
      // Lookups run in the order cancel, customTextViewBold2, rowShippingScheduleButton, so the
      // error always names the earliest one that is absent.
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

      // The cast is reached only after all three checks pass, and it throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new AllertDialog2Binding((ConstraintLayout) rootView, cancel, customTextViewBold2,
          rowShippingScheduleButton);
    }
    // Example: with cancel present and customTextViewBold2 absent, missingId holds
    // customTextViewBold2 at the break, and that name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
