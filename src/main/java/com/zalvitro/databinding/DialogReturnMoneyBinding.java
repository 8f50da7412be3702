/*
 * Binds the views of the dialog_return_money layout to typed fields so callers can reach them
 * without doing their own lookups. A caller gets an instance in one of two ways: through one of
 * the two inflate methods, which both end in bind, or by passing an already inflated root straight
 * to bind. bind looks up nine child views by id in a fixed order and stops at the first one that
 * is absent, throwing with that field's name. Only when all nine are found does it build the
 * object, whose final fields never change afterwards.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomEditText;
import com.zalvitro.customview.CustomRadioButton;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewMedium;

public final class DialogReturnMoneyBinding implements ViewBinding {
  /**
   * The root passed to bind, cast there to ConstraintLayout, so the layout's top element must be
   * of that class; it is reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is non-null by construction, because bind reaches the constructor only after
   * every lookup has returned a view.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutShebaContainer;

  @NonNull
  public final CustomEditText editTextInputSheba;

  @NonNull
  public final CustomRadioButton radioButtonTypeBank;

  @NonNull
  public final CustomRadioButton radioButtonTypeWallet;

  @NonNull
  public final RadioGroup radioGroupReturnMoneyType;

  @NonNull
  public final CustomTextView textViewReturnMoneyDialogContent;

  @NonNull
  public final CustomTextViewMedium textViewReturnMoneyDialogHeader;

  @NonNull
  public final CustomTextView textViewShebaLabel;

  @NonNull
  public final CustomTextView textViewSubmitButton;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private DialogReturnMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutShebaContainer,
      @NonNull CustomEditText editTextInputSheba, @NonNull CustomRadioButton radioButtonTypeBank,
      @NonNull CustomRadioButton radioButtonTypeWallet,
      @NonNull RadioGroup radioGroupReturnMoneyType,
      @NonNull CustomTextView textViewReturnMoneyDialogContent,
      @NonNull CustomTextViewMedium textViewReturnMoneyDialogHeader,
      @NonNull CustomTextView textViewShebaLabel, @NonNull CustomTextView textViewSubmitButton) {
    this.rootView = rootView;
    this.constraintLayoutShebaContainer = constraintLayoutShebaContainer;
    this.editTextInputSheba = editTextInputSheba;
    this.radioButtonTypeBank = radioButtonTypeBank;
    this.radioButtonTypeWallet = radioButtonTypeWallet;
    this.radioGroupReturnMoneyType = radioGroupReturnMoneyType;
    this.textViewReturnMoneyDialogContent = textViewReturnMoneyDialogContent;
    this.textViewReturnMoneyDialogHeader = textViewReturnMoneyDialogHeader;
    this.textViewShebaLabel = textViewShebaLabel;
    this.textViewSubmitButton = textViewSubmitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, narrowed from the View that the ViewBinding interface
    // declares to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static DialogReturnMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached; the
    // caller has to attach it to something before it shows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReturnMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here. The inflater then returns the layout's own root, which
    // bind needs, instead of the parent, and uses a non-null parent only to build layout params
    // for the root.
    View root = inflater.inflate(R.layout.dialog_return_money, parent, false);
    // Attaching is done by hand after inflating. A true flag with a null parent throws
    // NullPointerException at addView, so parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReturnMoneyBinding bind(@NonNull View rootView) {
    // The field name of the view being looked up is kept to report a missing one.
    int id;
    String missingId;
    // Labelled block: each break skips the return and falls to the throw with missingId still
    // naming the failed view. For example, if only editText_inputSheba is absent, the first lookup
    // passes, the second breaks, and the message ends in editTextInputSheba. When several views
    // are absent, only the earliest in this order is reported.
    missingId: {
      id = R.id.constraintLayout_shebaContainer;
      missingId = "constraintLayoutShebaContainer";
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type. A view with this id but another class throws ClassCastException here instead of
      // reaching the null check.
      ConstraintLayout constraintLayoutShebaContainer = rootView.findViewById(id);
      if (constraintLayoutShebaContainer == null) {
        break missingId;
      }

      id = R.id.editText_inputSheba;
      missingId = "editTextInputSheba";
      CustomEditText editTextInputSheba = rootView.findViewById(id);
      if (editTextInputSheba == null) {
        break missingId;
      }

      id = R.id.radioButton_typeBank;
      missingId = "radioButtonTypeBank";
      CustomRadioButton radioButtonTypeBank = rootView.findViewById(id);
      if (radioButtonTypeBank == null) {
        break missingId;
      }

      id = R.id.radioButton_typeWallet;
      missingId = "radioButtonTypeWallet";
      CustomRadioButton radioButtonTypeWallet = rootView.findViewById(id);
      if (radioButtonTypeWallet == null) {
        break missingId;
      }

      id = R.id.radioGroup_returnMoneyType;
      missingId = "radioGroupReturnMoneyType";
      RadioGroup radioGroupReturnMoneyType = rootView.findViewById(id);
      if (radioGroupReturnMoneyType == null) {
        break missingId;
      }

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

      id = R.id.textView_shebaLabel;
      missingId = "textViewShebaLabel";
      CustomTextView textViewShebaLabel = rootView.findViewById(id);
      if (textViewShebaLabel == null) {
        break missingId;
      }

      id = R.id.textView_submitButton;
      missingId = "textViewSubmitButton";
      CustomTextView textViewSubmitButton = rootView.findViewById(id);
      if (textViewSubmitButton == null) {
        break missingId;
      }

      // Reached only when all nine views were found. If the root is not a ConstraintLayout, this
      // cast throws ClassCastException rather than the missing-view error.
      return new DialogReturnMoneyBinding((ConstraintLayout) rootView,
          constraintLayoutShebaContainer, editTextInputSheba, radioButtonTypeBank,
          radioButtonTypeWallet, radioGroupReturnMoneyType, textViewReturnMoneyDialogContent,
          textViewReturnMoneyDialogHeader, textViewShebaLabel, textViewSubmitButton);
    }
    // The error is reported as a NullPointerException naming the Java field, not the layout id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
