/*
 * Gives typed access to the dialog_zalvitro_business layout. The inflate overloads build the view
 * tree and call bind, which looks up each child by ID in turn. It hands them, with the root, to
 * the private constructor, or throws a NullPointerException naming the first ID it could not find.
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
import com.zalvitro.customview.CustomButton;
import com.zalvitro.customview.CustomTextView;

/**
 * Binds the dialog_zalvitro_business layout: two buttons, two text views and an inner LinearLayout.
 * All of them are required.
 */
public final class DialogZalvitroBusinessBinding implements ViewBinding {
  /**
   * Root layout, reached only through getRoot; bind casts the passed view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same btn_confirm ID as DialogPayReqBinding; findViewById resolves it only within the
   * root passed to bind.
   */
  @NonNull
  public final CustomButton btnConfirm;

  @NonNull
  public final CustomButton btnDeny;

  @NonNull
  public final CustomTextView customTextView;

  @NonNull
  public final CustomTextView customTextView2;

  @NonNull
  public final LinearLayout linearLayout2;

  private DialogZalvitroBusinessBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnConfirm, @NonNull CustomButton btnDeny,
      @NonNull CustomTextView customTextView, @NonNull CustomTextView customTextView2,
      @NonNull LinearLayout linearLayout2) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnDeny = btnDeny;
    this.customTextView = customTextView;
    this.customTextView2 = customTextView2;
    this.linearLayout2 = linearLayout2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZalvitroBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZalvitroBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent is used only for layout params; the addView that
    // follows runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_zalvitro_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZalvitroBusinessBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Names are assigned before the lookups; if btn_deny is missing after btn_confirm is found,
    // the message is "Missing required view with ID: btnDeny".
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

      missingId = "linearLayout2";
      LinearLayout linearLayout2 = rootView.findViewById(R.id.linearLayout2);
      if (linearLayout2 == null) {
        break missingId;
      }

      // Reached after all five lookups succeed; a root that is not a LinearLayout fails the cast
      // with ClassCastException.
      return new DialogZalvitroBusinessBinding((LinearLayout) rootView, btnConfirm, btnDeny,
          customTextView, customTextView2, linearLayout2);
    }
    // Only a break reaches this line, because the success path returns from inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
