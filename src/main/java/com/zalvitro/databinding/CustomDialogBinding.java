/*
 * Binds the custom_dialog layout, exposing its LinearLayout root and one CustomTextView, dialogOk.
 * The inflate overloads inflate the layout and hand the result to bind, which fails fast if
 * dialog_ok is missing.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomTextView;

public final class CustomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null once constructed, because bind builds the binding only after finding this view.
   */
  @NonNull
  public final CustomTextView dialogOk;

  private CustomDialogBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView dialogOk) {
    this.rootView = rootView;
    this.dialogOk = dialogOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can produce layout parameters for the root; the view
    // is attached separately, and only on request.
    View root = inflater.inflate(R.layout.custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.dialog_ok;
      missingId = "dialogOk";
      CustomTextView dialogOk = rootView.findViewById(id);
      if (dialogOk == null) {
        break missingId;
      }

      return new CustomDialogBinding((LinearLayout) rootView, dialogOk);
    }
    // Message example: Missing required view with ID: dialogOk.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
