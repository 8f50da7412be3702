/*
 * Binds the custom_tab_icon_2 layout: a RelativeLayout root with a TintableTextView, a TextView
 * named badgeCount, and a TintableImageView. bind looks them up in that order and throws on the
 * first missing one. Each inflate overload inflates the layout and then calls bind on the new
 * root.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.utility.TintableImageView;
import com.zalvitro.utility.TintableTextView;

public final class CustomTabIcon2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by the id CustomTextView_custom_tab_icon; its declared type is TintableTextView, so
   * a view of another type under that id would fail the assignment in bind.
   */
  @NonNull
  public final TintableTextView CustomTextViewCustomTabIcon;

  /**
   * Unlike the other two children, this is a plain TextView, so any TextView under badge_count
   * satisfies bind.
   */
  @NonNull
  public final TextView badgeCount;

  @NonNull
  public final TintableImageView tintableimageviewCustomTabIcon;

  private CustomTabIcon2Binding(@NonNull RelativeLayout rootView,
      @NonNull TintableTextView CustomTextViewCustomTabIcon, @NonNull TextView badgeCount,
      @NonNull TintableImageView tintableimageviewCustomTabIcon) {
    this.rootView = rootView;
    this.CustomTextViewCustomTabIcon = CustomTextViewCustomTabIcon;
    this.badgeCount = badgeCount;
    this.tintableimageviewCustomTabIcon = tintableimageviewCustomTabIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabIcon2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabIcon2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only informs the root's layout parameters; attaching is left to the
    // addView step, which needs the parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_tab_icon_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabIcon2Binding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.CustomTextView_custom_tab_icon;
      missingId = "CustomTextViewCustomTabIcon";
      TintableTextView CustomTextViewCustomTabIcon = rootView.findViewById(id);
      if (CustomTextViewCustomTabIcon == null) {
        break missingId;
      }

      id = R.id.badge_count;
      missingId = "badgeCount";
      TextView badgeCount = rootView.findViewById(id);
      if (badgeCount == null) {
        break missingId;
      }

      id = R.id.tintableimageview_custom_tab_icon;
      missingId = "tintableimageviewCustomTabIcon";
      TintableImageView tintableimageviewCustomTabIcon = rootView.findViewById(id);
      if (tintableimageviewCustomTabIcon == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of the layout.
      return new CustomTabIcon2Binding((RelativeLayout) rootView, CustomTextViewCustomTabIcon,
          badgeCount, tintableimageviewCustomTabIcon);
    }
    // Example: a root with the text view but no badge_count throws Missing required view with ID:
    // badgeCount without ever checking the image view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
