/*
 * Inflates the row_tags layout, whose root is a CustomCardView, and binds it. bind finds a nested
 * CustomCardView and a CustomTextView by ID and throws naming the first one absent. Otherwise it
 * stores both with the root in a new instance.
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
import com.zalvitro.customview.CustomTextView;

public final class RowTagsBinding implements ViewBinding {
  @NonNull
  private final CustomCardView rootView;

  /**
   * Same type as the root; if the root itself carried the cv_category_lev3 ID, findViewById would
   * return the root and both fields would be one view.
   */
  @NonNull
  public final CustomCardView cvCategoryLev3;

  @NonNull
  public final CustomTextView tvFrRowTags;

  private RowTagsBinding(@NonNull CustomCardView rootView,
      @NonNull CustomCardView cvCategoryLev3, @NonNull CustomTextView tvFrRowTags) {
    this.rootView = rootView;
    this.cvCategoryLev3 = cvCategoryLev3;
    this.tvFrRowTags = tvFrRowTags;
  }

  @Override
  @NonNull
  public CustomCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout parameters; attaching is left to the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTagsBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "cvCategoryLev3";
      CustomCardView cvCategoryLev3 = rootView.findViewById(R.id.cv_category_lev3);
      if (cvCategoryLev3 == null) {
        break missingId;
      }

      missingId = "tvFrRowTags";
      CustomTextView tvFrRowTags = rootView.findViewById(R.id.tv_fr_row_tags);
      if (tvFrRowTags == null) {
        break missingId;
      }

      // A root of another type fails this cast with ClassCastException.
      return new RowTagsBinding((CustomCardView) rootView, cvCategoryLev3, tvFrRowTags);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
