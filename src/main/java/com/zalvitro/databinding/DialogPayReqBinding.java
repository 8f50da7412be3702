/*
 * Gives typed access to the dialog_pay_req layout: a confirm and a deny button, a price input,
 * five text views and two inner layouts under a LinearLayout root. The inflate overloads create
 * the tree and defer to bind, which looks up the nine child views by ID in a fixed order and stops
 * at the first one missing. Only when all are found does the private constructor store them in
 * final public fields, so a binding never holds a null view.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomButton;
import com.zalvitro.customview.CustomEditText;
import com.zalvitro.customview.CustomTextView;

public final class DialogPayReqBinding implements ViewBinding {
  /**
   * Root LinearLayout; bind casts the given root to this type before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnConfirm;

  @NonNull
  public final CustomButton btnDeny;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CustomTextView customTextView;

  @NonNull
  public final CustomTextView customTextView2;

  @NonNull
  public final CustomTextView customTextView3;

  @NonNull
  public final CustomTextView customTextView5;

  @NonNull
  public final CustomTextView customTextView6;

  @NonNull
  public final CustomEditText etPrice;

  @NonNull
  public final LinearLayout linearLayout2;

  private DialogPayReqBinding(@NonNull LinearLayout rootView, @NonNull CustomButton btnConfirm,
      @NonNull CustomButton btnDeny, @NonNull ConstraintLayout constraintLayout,
      @NonNull CustomTextView customTextView, @NonNull CustomTextView customTextView2,
      @NonNull CustomTextView customTextView3, @NonNull CustomTextView customTextView5,
      @NonNull CustomTextView customTextView6, @NonNull CustomEditText etPrice,
      @NonNull LinearLayout linearLayout2) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnDeny = btnDeny;
    this.constraintLayout = constraintLayout;
    this.customTextView = customTextView;
    this.customTextView2 = customTextView2;
    this.customTextView3 = customTextView3;
    this.customTextView5 = customTextView5;
    this.customTextView6 = customTextView6;
    this.etPrice = etPrice;
    this.linearLayout2 = linearLayout2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayReqBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayReqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root takes layout params from the parent without being
    // attached; the addView below attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pay_req, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayReqBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // The name is set before each lookup so a break reports the first missing view; if btn_confirm
    // and btn_deny are found but constraintLayout is not, the message ends in "constraintLayout"
    // and the later lookups are skipped.
    missingId: {
      missingId = "btnConfirm";
      CustomButton btnConfirm = rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      missingId = "btnDeny";
      CustomButton btnDeny = rootView.findViewById(R.id.btn_deny);
      if (btnDeny == null) {
        break missingId;
      }

      missingId = "constraintLayout";
      ConstraintLayout constraintLayout = rootView.findViewById(R.id.constraintLayout);
      if (constraintLayout == null) {
        break missingId;
      }

      missingId = "customTextView";
      CustomTextView customTextView = rootView.findViewById(R.id.customTextView);
      if (customTextView == null) {
        break missingId;
      }

      missingId = "customTextView2";
      CustomTextView customTextView2 = rootView.findViewById(R.id.customTextView2);
      if (customTextView2 == null) {
        break missingId;
      }

      missingId = "customTextView3";
      CustomTextView customTextView3 = rootView.findViewById(R.id.customTextView3);
      if (customTextView3 == null) {
        break missingId;
      }

      missingId = "customTextView5";
      CustomTextView customTextView5 = rootView.findViewById(R.id.customTextView5);
      if (customTextView5 == null) {
        break missingId;
      }

      missingId = "customTextView6";
      CustomTextView customTextView6 = rootView.findViewById(R.id.customTextView6);
      if (customTextView6 == null) {
        break missingId;
      }

      missingId = "etPrice";
      CustomEditText etPrice = rootView.findViewById(R.id.et_price);
      if (etPrice == null) {
        break missingId;
      }

      missingId = "linearLayout2";
      LinearLayout linearLayout2 = rootView.findViewById(R.id.linearLayout2);
      if (linearLayout2 == null) {
        break missingId;
      }

      // Reached only after all nine lookups return a view; the root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new DialogPayReqBinding((LinearLayout) rootView, btnConfirm, btnDeny, constraintLayout,
          customTextView, customTextView2, customTextView3, customTextView5, customTextView6,
          etPrice, linearLayout2);
    }
    // Only the breaks above lead here, since the successful path returns inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
