/*
 * Binds the cancel-order bottom sheet layout, R.layout.bottom_sheet_dialog_cancel_order, to two
 * buttons and a text view under a LinearLayout root. Inflation always hands the new root to bind.
 * bind returns a binding only if all three ids resolve, and otherwise it throws a
 * NullPointerException naming the missing field.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;

public final class BottomSheetDialogCancelOrderBinding implements ViewBinding {
  /**
   * The private LinearLayout root, returned by getRoot. bind casts the incoming view to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvTxt;

  /**
   * Private, so every instance comes from bind, with all three views already checked for null.
   */
  private BottomSheetDialogCancelOrderBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull TextView tvTxt) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is the sheet's root. Any attaching happens
    // below.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_cancel_order, parent, false);
    if (attachToParent) {
      // This branch requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogCancelOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    String missingId;
    missingId: {
      missingId = "btnCancel";
      // Lookups are scoped to rootView, so ids such as btn_confirm and tv_txt only need to exist
      // inside this sheet's tree.
      Button btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingId = "btnConfirm";
      Button btnConfirm = rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      missingId = "tvTxt";
      TextView tvTxt = rootView.findViewById(R.id.tv_txt);
      if (tvTxt == null) {
        break missingId;
      }

      return new BottomSheetDialogCancelOrderBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          tvTxt);
    }
    // Example: with btn_cancel present but btn_confirm missing, missingId is btnConfirm at the
    // break, and the message ends with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
