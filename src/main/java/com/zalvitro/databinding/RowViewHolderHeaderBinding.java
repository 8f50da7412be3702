/*
 * Binds the row_view_holder_header layout, whose root is a CustomLinearLayout holding one bold
 * text view, tvTitle.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextViewBold;

public final class RowViewHolderHeaderBinding implements ViewBinding {
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final CustomTextViewBold tvTitle;

  /**
   * Private, so a binding exists only after bind has found tvTitle.
   */
  private RowViewHolderHeaderBinding(@NonNull CustomLinearLayout rootView,
      @NonNull CustomTextViewBold tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowViewHolderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowViewHolderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row root itself, the view bind expects; the
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.row_view_holder_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowViewHolderHeaderBinding bind(@NonNull View rootView) {
    String missingId;
    // If R.id.tv_title is not under the root, the break skips the return and the throw reports
    // tvTitle; otherwise the root is cast to CustomLinearLayout, which fails with
    // ClassCastException for any other root type.
    missingId: {
      missingId = "tvTitle";
      CustomTextViewBold tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new RowViewHolderHeaderBinding((CustomLinearLayout) rootView, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
