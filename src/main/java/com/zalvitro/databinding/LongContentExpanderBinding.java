/*
 * Binds the long-content expander layout: a CustomLinearLayout root with a required
 * CustomImageView and CustomTextView found by id. inflate builds the tree from
 * R.layout.long_content_expander and hands it to bind. bind returns a binding with both fields
 * set, or throws naming the first view it could not find.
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

public final class LongContentExpanderBinding implements ViewBinding {
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final CustomImageView longContentExpanderImage;

  @NonNull
  public final CustomTextView longContentExpanderTitle;

  /**
   * Private; instances come only from bind, after both lookups succeed.
   */
  private LongContentExpanderBinding(@NonNull CustomLinearLayout rootView,
      @NonNull CustomImageView longContentExpanderImage,
      @NonNull CustomTextView longContentExpanderTitle) {
    this.rootView = rootView;
    this.longContentExpanderImage = longContentExpanderImage;
    this.longContentExpanderTitle = longContentExpanderTitle;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LongContentExpanderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LongContentExpanderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means root is always the
    // expander's own root, never parent.
    View root = inflater.inflate(R.layout.long_content_expander, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, and the final cast needs rootView to be a
   * CustomLinearLayout.
   */
  @NonNull
  public static LongContentExpanderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its field name.
    int id;
    String viewName;
    missingId: {
      id = R.id.long_content_expander_image;
      viewName = "longContentExpanderImage";
      CustomImageView longContentExpanderImage = rootView.findViewById(id);
      if (longContentExpanderImage == null) {
        break missingId;
      }

      // Checked second, so when both ids are missing the message names longContentExpanderImage,
      // the one looked up first.
      id = R.id.long_content_expander_title;
      viewName = "longContentExpanderTitle";
      CustomTextView longContentExpanderTitle = rootView.findViewById(id);
      if (longContentExpanderTitle == null) {
        break missingId;
      }

      return new LongContentExpanderBinding((CustomLinearLayout) rootView,
          longContentExpanderImage, longContentExpanderTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(viewName));
  }
}
