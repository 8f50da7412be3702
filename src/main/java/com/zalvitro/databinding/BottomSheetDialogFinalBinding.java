/*
 * Binds the final bottom sheet layout, R.layout.bottom_sheet_dialog_final, to a confirm button and
 * two text views under a LinearLayout root. Both inflate overloads pass the new root to bind. bind
 * finds the three views by id in order and builds the binding only when none is missing. Otherwise
 * it throws a NullPointerException that names the first absent field.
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

public final class BottomSheetDialogFinalBinding implements ViewBinding {
  /**
   * Held privately and exposed by getRoot. Its LinearLayout type decides the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTxt;

  /**
   * Private, so instances exist only after bind has found all three views non-null.
   */
  private BottomSheetDialogFinalBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull TextView tvReason, @NonNull TextView tvTxt) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvReason = tvReason;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogFinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the sheet's root, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_final, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogFinalBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    String missingId;
    missingId: {
      missingId = "btnConfirm";
      // A null lookup result jumps to the throw, with missingId already holding this field's name.
      Button btnConfirm = rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      missingId = "tvReason";
      TextView tvReason = rootView.findViewById(R.id.tv_reason);
      if (tvReason == null) {
        break missingId;
      }

      missingId = "tvTxt";
      TextView tvTxt = rootView.findViewById(R.id.tv_txt);
      if (tvTxt == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, and it throws ClassCastException for a
      // root that is not a LinearLayout.
      return new BottomSheetDialogFinalBinding((LinearLayout) rootView, btnConfirm, tvReason,
          tvTxt);
    }
    // Example: if only tv_reason is missing, btnConfirm is found first, missingId becomes
    // tvReason, and the message ends with tvReason.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
