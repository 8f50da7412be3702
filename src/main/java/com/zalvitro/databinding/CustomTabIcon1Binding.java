/*
 * Binds the custom_tab_icon_1 layout, whose root is a CustomLinearLayout holding a
 * TintableImageView and a TintableTextView. bind resolves the image view first and the text view
 * second, throwing on the first one it cannot find. The inflate overloads inflate the layout and
 * pass the root to bind.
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
import com.zalvitro.utility.TintableImageView;
import com.zalvitro.utility.TintableTextView;

public final class CustomTabIcon1Binding implements ViewBinding {
  /**
   * Typed as CustomLinearLayout, so getRoot can return that subtype and bind casts the root to it.
   */
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final TintableImageView customTabIconImageView;

  @NonNull
  public final TintableTextView customTabIconTextView;

  private CustomTabIcon1Binding(@NonNull CustomLinearLayout rootView,
      @NonNull TintableImageView customTabIconImageView,
      @NonNull TintableTextView customTabIconTextView) {
    this.rootView = rootView;
    this.customTabIconImageView = customTabIconImageView;
    this.customTabIconTextView = customTabIconTextView;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabIcon1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabIcon1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root pick up parent-specific layout
    // parameters; addView then attaches it when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.custom_tab_icon_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabIcon1Binding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.custom_tab_icon_image_view;
      missingId = "customTabIconImageView";
      TintableImageView customTabIconImageView = rootView.findViewById(id);
      if (customTabIconImageView == null) {
        break missingId;
      }

      id = R.id.custom_tab_icon_text_view;
      missingId = "customTabIconTextView";
      TintableTextView customTabIconTextView = rootView.findViewById(id);
      if (customTabIconTextView == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a CustomLinearLayout, or it throws
      // ClassCastException.
      return new CustomTabIcon1Binding((CustomLinearLayout) rootView, customTabIconImageView,
          customTabIconTextView);
    }
    // If both views are missing, the message names only customTabIconImageView, because that check
    // runs first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
