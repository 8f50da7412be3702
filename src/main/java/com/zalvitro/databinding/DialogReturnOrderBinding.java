/*
 * Binds the dialog_return_order layout to fields for a cancel card, a MaterialEditText description
 * field, an ok text view, a spinner, and title and message texts. The two inflate methods build
 * the tree and both pass its root to bind, which can also be called on a tree inflated elsewhere.
 * Lookups run in a fixed order; the first absent view stops them with an exception naming its
 * field, and only a full set of six is handed to the private constructor. The root must be a
 * CustomLinearLayout.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class DialogReturnOrderBinding implements ViewBinding {
  @NonNull
  private final CustomLinearLayout rootView;

  /**
   * Cancel and ok are typed as a card and a text view, not as buttons, so callers set click
   * listeners directly on these views.
   */
  @NonNull
  public final CustomCardView dialogReturnOrderCancel;

  @NonNull
  public final MaterialEditText dialogReturnOrderDesciption;

  @NonNull
  public final CustomTextView dialogReturnOrderOk;

  /**
   * Only the spinner view is held; its adapter and items are set outside this class.
   */
  @NonNull
  public final AppCompatSpinner dialogReturnOrderSpinner;

  @NonNull
  public final CustomTextView textViewDialogMessage;

  @NonNull
  public final CustomTextView textViewDialogTitle;

  private DialogReturnOrderBinding(@NonNull CustomLinearLayout rootView,
      @NonNull CustomCardView dialogReturnOrderCancel,
      @NonNull MaterialEditText dialogReturnOrderDesciption,
      @NonNull CustomTextView dialogReturnOrderOk,
      @NonNull AppCompatSpinner dialogReturnOrderSpinner,
      @NonNull CustomTextView textViewDialogMessage, @NonNull CustomTextView textViewDialogTitle) {
    // Arguments arrive already checked by bind, so no field is stored as null.
    this.rootView = rootView;
    this.dialogReturnOrderCancel = dialogReturnOrderCancel;
    this.dialogReturnOrderDesciption = dialogReturnOrderDesciption;
    this.dialogReturnOrderOk = dialogReturnOrderOk;
    this.dialogReturnOrderSpinner = dialogReturnOrderSpinner;
    this.textViewDialogMessage = textViewDialogMessage;
    this.textViewDialogTitle = textViewDialogTitle;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReturnOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReturnOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so that bind receives the layout root instead of the
    // parent. A true flag then needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_return_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReturnOrderBinding bind(@NonNull View rootView) {
    // The field name of the view being looked up is kept to report a missing one.
    int id;
    String missingId;
    // Six lookups, each guarded the same way. If dialog_return_order_spinner alone is missing, the
    // first three pass, the fourth breaks out, and the thrown message ends in
    // dialogReturnOrderSpinner.
    missingId: {
      id = R.id.dialog_return_order_cancel;
      missingId = "dialogReturnOrderCancel";
      CustomCardView dialogReturnOrderCancel = rootView.findViewById(id);
      if (dialogReturnOrderCancel == null) {
        break missingId;
      }

      id = R.id.dialog_return_order_desciption;
      missingId = "dialogReturnOrderDesciption";
      // The result is cast to MaterialEditText on assignment, so a view of another class under
      // this id throws ClassCastException before the null check runs.
      MaterialEditText dialogReturnOrderDesciption = rootView.findViewById(id);
      if (dialogReturnOrderDesciption == null) {
        break missingId;
      }

      id = R.id.dialog_return_order_ok;
      missingId = "dialogReturnOrderOk";
      CustomTextView dialogReturnOrderOk = rootView.findViewById(id);
      if (dialogReturnOrderOk == null) {
        break missingId;
      }

      id = R.id.dialog_return_order_spinner;
      missingId = "dialogReturnOrderSpinner";
      AppCompatSpinner dialogReturnOrderSpinner = rootView.findViewById(id);
      if (dialogReturnOrderSpinner == null) {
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

      // All six views were found; a root that is not a CustomLinearLayout fails here with
      // ClassCastException.
      return new DialogReturnOrderBinding((CustomLinearLayout) rootView, dialogReturnOrderCancel,
          dialogReturnOrderDesciption, dialogReturnOrderOk, dialogReturnOrderSpinner,
          textViewDialogMessage, textViewDialogTitle);
    }
    // Thrown only through a break, with missingId set to the field whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
