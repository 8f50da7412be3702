/*
 * Binds the row_view_holder_question layout: a CustomLinearLayout root with an image view and a
 * message text view, both looked up and checked by bind before the private constructor stores
 * them.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;

public final class RowViewHolderQuestionBinding implements ViewBinding {
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final CustomImageView image;

  @NonNull
  public final CustomTextView tvMessage;

  private RowViewHolderQuestionBinding(@NonNull CustomLinearLayout rootView,
      @NonNull CustomImageView image, @NonNull CustomTextView tvMessage) {
    this.rootView = rootView;
    this.image = image;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowViewHolderQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and its XML layout params are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowViewHolderQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_view_holder_question, parent, false);
    // A true flag adds the root to parent only after inflation, and then parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowViewHolderQuestionBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run image first, then tvMessage; if both are missing, only image is named, because
    // the break happens at the first null.
    missingId: {
      missingId = "image";
      CustomImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingId = "tvMessage";
      CustomTextView tvMessage = rootView.findViewById(R.id.tv_message);
      if (tvMessage == null) {
        break missingId;
      }

      return new RowViewHolderQuestionBinding((CustomLinearLayout) rootView, image, tvMessage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
