/*
 * Binds the dialog_return_order_reason layout, rooted in a CustomLinearLayout, to fields for a
 * confirm button, a text input, a spinner, and title and message texts. Both inflate methods
 * create the tree and pass its root to bind. bind looks up the five ids in a fixed order, throws
 * naming the first absent one, and builds the binding only when all are present.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;

public final class DialogReturnOrderReasonBinding implements ViewBinding {
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etDes;

  /**
   * Only the spinner view is held here; its adapter is set elsewhere.
   */
  @NonNull
  public final AppCompatSpinner spinnerStatusAvailableDelivery;

  @NonNull
  public final CustomTextView textViewDialogMessage;

  @NonNull
  public final CustomTextView textViewDialogTitle;

  private DialogReturnOrderReasonBinding(@NonNull CustomLinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText etDes,
      @NonNull AppCompatSpinner spinnerStatusAvailableDelivery,
      @NonNull CustomTextView textViewDialogMessage, @NonNull CustomTextView textViewDialogTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etDes = etDes;
    this.spinnerStatusAvailableDelivery = spinnerStatusAvailableDelivery;
    this.textViewDialogMessage = textViewDialogMessage;
    this.textViewDialogTitle = textViewDialogTitle;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReturnOrderReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReturnOrderReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's result as the layout root that bind casts. A non-null
    // parent only supplies layout params, and when the flag is true the root is added by hand,
    // which fails at addView if parent is null.
    View root = inflater.inflate(R.layout.dialog_return_order_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReturnOrderReasonBinding bind(@NonNull View rootView) {
    // The field name of the view being looked up is kept to report a missing one.
    int id;
    String missingId;
    // Five guarded lookups in order: btn_confirm, et_des, the spinner, the message, then the
    // title. If et_des and the title are both absent, the error names etDes, because the second
    // lookup breaks out before the title is checked.
    missingId: {
      id = R.id.btn_confirm;
      missingId = "btnConfirm";
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_des;
      missingId = "etDes";
      EditText etDes = rootView.findViewById(id);
      if (etDes == null) {
        break missingId;
      }

      id = R.id.spinner_status_available_delivery;
      missingId = "spinnerStatusAvailableDelivery";
      AppCompatSpinner spinnerStatusAvailableDelivery = rootView.findViewById(id);
      if (spinnerStatusAvailableDelivery == null) {
        break missingId;
      }

      id = R.id.textView_dialog_message;
      missingId = "textViewDialogMessage";
      CustomTextView textViewDialogMessage = rootView.findViewById(id);
      if (textViewDialogMessage == null) {
        break missingId;
      }

      id = R.id.textView_dialog_title;
      missingId = "textViewDialogTitle";
      CustomTextView textViewDialogTitle = rootView.findViewById(id);
      if (textViewDialogTitle == null) {
        break missingId;
      }

      // Every lookup returned a view; if the root is not a CustomLinearLayout, this cast throws
      // ClassCastException.
      return new DialogReturnOrderReasonBinding((CustomLinearLayout) rootView, btnConfirm, etDes,
          spinnerStatusAvailableDelivery, textViewDialogMessage, textViewDialogTitle);
    }
    // The message carries the field name left in missingId by the lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
