/*
 * Binds the dialog_payment_report layout, whose root is a CustomLinearLayout holding a cancel
 * card, a wallet card and the wallet text. The inflate overloads build the tree and call bind,
 * which finds the three children by ID. It either returns a binding holding all of them or throws
 * a NullPointerException naming the first one not found.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;

public final class DialogPaymentReportBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the return type to CustomLinearLayout.
   */
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final CustomCardView dialogPaymentReportCancel;

  @NonNull
  public final CustomCardView dialogPaymentReportWallet;

  @NonNull
  public final CustomTextView dialogPaymentReportWalletText;

  private DialogPaymentReportBinding(@NonNull CustomLinearLayout rootView,
      @NonNull CustomCardView dialogPaymentReportCancel,
      @NonNull CustomCardView dialogPaymentReportWallet,
      @NonNull CustomTextView dialogPaymentReportWalletText) {
    this.rootView = rootView;
    this.dialogPaymentReportCancel = dialogPaymentReportCancel;
    this.dialogPaymentReportWallet = dialogPaymentReportWallet;
    this.dialogPaymentReportWalletText = dialogPaymentReportWalletText;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with attachToRoot false, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_payment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentReportBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups run cancel, wallet, then wallet text; if only dialog_payment_report_wallet_text is
    // missing, the first two succeed and the message ends in "dialogPaymentReportWalletText".
    missingId: {
      missingId = "dialogPaymentReportCancel";
      CustomCardView dialogPaymentReportCancel =
          rootView.findViewById(R.id.dialog_payment_report_cancel);
      if (dialogPaymentReportCancel == null) {
        break missingId;
      }

      missingId = "dialogPaymentReportWallet";
      CustomCardView dialogPaymentReportWallet =
          rootView.findViewById(R.id.dialog_payment_report_wallet);
      if (dialogPaymentReportWallet == null) {
        break missingId;
      }

      missingId = "dialogPaymentReportWalletText";
      CustomTextView dialogPaymentReportWalletText =
          rootView.findViewById(R.id.dialog_payment_report_wallet_text);
      if (dialogPaymentReportWalletText == null) {
        break missingId;
      }

      // The root must be a CustomLinearLayout, otherwise the cast throws ClassCastException after
      // all lookups have passed.
      return new DialogPaymentReportBinding((CustomLinearLayout) rootView,
          dialogPaymentReportCancel, dialogPaymentReportWallet, dialogPaymentReportWalletText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
