/*
 * Gives typed access to the views of the dialog_question_confirm_new layout, rooted at a
 * CustomCardView: an icon, a confirm and a cancel button, and text views for title, description
 * and timer. Both inflate overloads end in bind, which checks the six children one after another
 * and builds the binding only when every one is present. A missing child raises a
 * NullPointerException whose message names that child, so the layout and this class must keep the
 * same IDs.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomButton;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomTextView;

public final class DialogQuestionConfirmNewBinding implements ViewBinding {
  /**
   * Root card of the dialog; bind casts whatever root it is given to CustomCardView.
   */
  @NonNull
  private final CustomCardView rootView;

  @NonNull
  public final CustomImageView dialogQuestionConfirmIcon;

  /**
   * Bound as a CustomButton even though its ID starts with textView; the same holds for the cancel
   * button below.
   */
  @NonNull
  public final CustomButton textViewDialogButton;

  @NonNull
  public final CustomButton textViewDialogButtonCancel;

  @NonNull
  public final CustomTextView textViewDialogDescription;

  @NonNull
  public final CustomTextView textViewDialogTimer;

  @NonNull
  public final CustomTextView textViewDialogTitle;

  private DialogQuestionConfirmNewBinding(@NonNull CustomCardView rootView,
      @NonNull CustomImageView dialogQuestionConfirmIcon,
      @NonNull CustomButton textViewDialogButton,
      @NonNull CustomButton textViewDialogButtonCancel,
      @NonNull CustomTextView textViewDialogDescription,
      @NonNull CustomTextView textViewDialogTimer, @NonNull CustomTextView textViewDialogTitle) {
    this.rootView = rootView;
    this.dialogQuestionConfirmIcon = dialogQuestionConfirmIcon;
    this.textViewDialogButton = textViewDialogButton;
    this.textViewDialogButtonCancel = textViewDialogButtonCancel;
    this.textViewDialogDescription = textViewDialogDescription;
    this.textViewDialogTimer = textViewDialogTimer;
    this.textViewDialogTitle = textViewDialogTitle;
  }

  @Override
  @NonNull
  public CustomCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionConfirmNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionConfirmNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attachToParent is true, addView does so
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_question_confirm_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionConfirmNewBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // A break leaves the last name assigned; with the icon and both buttons present but
    // textView_dialog_description absent, the exception ends in "textViewDialogDescription".
    missingId: {
      missingId = "dialogQuestionConfirmIcon";
      CustomImageView dialogQuestionConfirmIcon =
          rootView.findViewById(R.id.dialog_question_confirm_icon);
      if (dialogQuestionConfirmIcon == null) {
        break missingId;
      }

      missingId = "textViewDialogButton";
      CustomButton textViewDialogButton = rootView.findViewById(R.id.textView_dialog_button);
      if (textViewDialogButton == null) {
        break missingId;
      }

      missingId = "textViewDialogButtonCancel";
      CustomButton textViewDialogButtonCancel =
          rootView.findViewById(R.id.textView_dialog_button_cancel);
      if (textViewDialogButtonCancel == null) {
        break missingId;
      }

      missingId = "textViewDialogDescription";
      CustomTextView textViewDialogDescription =
          rootView.findViewById(R.id.textView_dialog_description);
      if (textViewDialogDescription == null) {
        break missingId;
      }

      missingId = "textViewDialogTimer";
      CustomTextView textViewDialogTimer = rootView.findViewById(R.id.textView_dialog_timer);
      if (textViewDialogTimer == null) {
        break missingId;
      }

      missingId = "textViewDialogTitle";
      CustomTextView textViewDialogTitle = rootView.findViewById(R.id.textView_dialog_title);
      if (textViewDialogTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a CustomCardView makes the
      // cast throw ClassCastException.
      return new DialogQuestionConfirmNewBinding((CustomCardView) rootView,
          dialogQuestionConfirmIcon, textViewDialogButton, textViewDialogButtonCancel,
          textViewDialogDescription, textViewDialogTimer, textViewDialogTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
