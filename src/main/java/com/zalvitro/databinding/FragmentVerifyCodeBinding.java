/*
 * Wraps the views of the fragment_verify_code layout, rooted at a CustomLinearLayout, as five
 * typed public fields. The inflate overloads inflate that layout and pass the result to bind. bind
 * finds each view by ID in field order and throws on the first one missing. Otherwise it calls the
 * private constructor, so a returned binding always has all five views.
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
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class FragmentVerifyCodeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its CustomLinearLayout type.
   */
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final CustomCardView buttonVerifyCodeSend;

  @NonNull
  public final MaterialEditText edittextVerifyCodeCode;

  @NonNull
  public final CustomImageView imageviewVerifyCodeToolbarBack;

  @NonNull
  public final CustomTextView textviewVerifyCodeChronometer;

  @NonNull
  public final CustomTextView textviewVerifyCodeTopTitle;

  /**
   * Only reached from bind, after every lookup has succeeded; it stores the references without
   * checking them.
   */
  private FragmentVerifyCodeBinding(@NonNull CustomLinearLayout rootView,
      @NonNull CustomCardView buttonVerifyCodeSend,
      @NonNull MaterialEditText edittextVerifyCodeCode,
      @NonNull CustomImageView imageviewVerifyCodeToolbarBack,
      @NonNull CustomTextView textviewVerifyCodeChronometer,
      @NonNull CustomTextView textviewVerifyCodeTopTitle) {
    this.rootView = rootView;
    this.buttonVerifyCodeSend = buttonVerifyCodeSend;
    this.edittextVerifyCodeCode = edittextVerifyCodeCode;
    this.imageviewVerifyCodeToolbarBack = imageviewVerifyCodeToolbarBack;
    this.textviewVerifyCodeChronometer = textviewVerifyCodeChronometer;
    this.textviewVerifyCodeTopTitle = textviewVerifyCodeTopTitle;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout parameters come from a container and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned binding wraps the layout root rather than parent. With
    // attachToParent true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyCodeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the field name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // Example: if button_verify_code_send is found but edittext_verify_code_code is not, the
      // second check breaks with missingId "edittextVerifyCodeCode". The remaining three IDs are
      // not searched.
      id = R.id.button_verify_code_send;
      missingId = "buttonVerifyCodeSend";
      CustomCardView buttonVerifyCodeSend = rootView.findViewById(id);
      if (buttonVerifyCodeSend == null) {
        break missingId;
      }

      id = R.id.edittext_verify_code_code;
      missingId = "edittextVerifyCodeCode";
      // The generic findViewById result is cast to MaterialEditText on assignment, so a view of
      // another class under this ID throws ClassCastException here.
      MaterialEditText edittextVerifyCodeCode = rootView.findViewById(id);
      if (edittextVerifyCodeCode == null) {
        break missingId;
      }

      id = R.id.imageview_verify_code_toolbar_back;
      missingId = "imageviewVerifyCodeToolbarBack";
      CustomImageView imageviewVerifyCodeToolbarBack = rootView.findViewById(id);
      if (imageviewVerifyCodeToolbarBack == null) {
        break missingId;
      }

      id = R.id.textview_verify_code_chronometer;
      missingId = "textviewVerifyCodeChronometer";
      CustomTextView textviewVerifyCodeChronometer = rootView.findViewById(id);
      if (textviewVerifyCodeChronometer == null) {
        break missingId;
      }

      id = R.id.textview_verify_code_topTitle;
      missingId = "textviewVerifyCodeTopTitle";
      CustomTextView textviewVerifyCodeTopTitle = rootView.findViewById(id);
      if (textviewVerifyCodeTopTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CustomLinearLayout; another root class fails
      // here with ClassCastException.
      return new FragmentVerifyCodeBinding((CustomLinearLayout) rootView, buttonVerifyCodeSend,
          edittextVerifyCodeCode, imageviewVerifyCodeToolbarBack, textviewVerifyCodeChronometer,
          textviewVerifyCodeTopTitle);
    }
    // The message names the field held in missingId, not the resource ID number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
