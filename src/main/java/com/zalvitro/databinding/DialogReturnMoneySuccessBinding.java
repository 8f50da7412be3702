/*
 * Binds the three views of the dialog_return_money_success layout to typed fields. Both inflate
 * methods create the view tree and pass its root to bind. bind finds the content text, the header
 * and the submit button by id in that order and throws naming the first one that is absent. Only a
 * complete set reaches the private constructor, so every field of a returned binding is non-null.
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
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewMedium;

public final class DialogReturnMoneySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView textViewReturnMoneyDialogContent;

  @NonNull
  public final CustomTextViewMedium textViewReturnMoneyDialogHeader;

  @NonNull
  public final CustomTextView textViewSubmitButton;

  private DialogReturnMoneySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView textViewReturnMoneyDialogContent,
      @NonNull CustomTextViewMedium textViewReturnMoneyDialogHeader,
      @NonNull CustomTextView textViewSubmitButton) {
    this.rootView = rootView;
    this.textViewReturnMoneyDialogContent = textViewReturnMoneyDialogContent;
    this.textViewReturnMoneyDialogHeader = textViewReturnMoneyDialogHeader;
    this.textViewSubmitButton = textViewSubmitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReturnMoneySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReturnMoneySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root that bind expects; a
    // non-null parent only supplies layout params. Passing true with a null parent fails at
    // addView with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_return_money_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReturnMoneySuccessBinding bind(@NonNull View rootView) {
    // The field name of the view being looked up is kept to report a missing one.
    int id;
    String missingId;
    // Suppose the content view is found but the header lookup returns null: the break skips the
    // return, and the throw reports textViewReturnMoneyDialogHeader. The submit button is then
    // never looked up.
    missingId: {
      id = R.id.textView_returnMoneyDialog_content;
      missingId = "textViewReturnMoneyDialogContent";
      CustomTextView textViewReturnMoneyDialogContent = rootView.findViewById(id);
      if (textViewReturnMoneyDialogContent == null) {
        break missingId;
      }

      id = R.id.textView_returnMoneyDialog_header;
      missingId = "textViewReturnMoneyDialogHeader";
      CustomTextViewMedium textViewReturnMoneyDialogHeader = rootView.findViewById(id);
      if (textViewReturnMoneyDialogHeader == null) {
        break missingId;
      }

      id = R.id.textView_submitButton;
      missingId = "textViewSubmitButton";
      CustomTextView textViewSubmitButton = rootView.findViewById(id);
      if (textViewSubmitButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogReturnMoneySuccessBinding((ConstraintLayout) rootView,
          textViewReturnMoneyDialogContent, textViewReturnMoneyDialogHeader, textViewSubmitButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
