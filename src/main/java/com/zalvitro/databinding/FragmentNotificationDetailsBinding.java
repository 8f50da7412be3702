/*
 * Binds the fragment_notification_details layout, rooted in a CustomLinearLayout, to six typed
 * views: an app bar with its toolbar, a back control, an image, a body text view and a bold title.
 * The inflate methods inflate the layout and delegate to bind, which resolves each ID inside the
 * given root in a fixed order. Only when all six views exist does bind build the immutable
 * binding; otherwise it throws NullPointerException naming the first one not found.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvitro.R;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;

/**
 * Holds final references only, so each binding belongs to the single view tree it was built from.
 */
public final class FragmentNotificationDetailsBinding implements ViewBinding {
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutUpdateProfile;

  @NonNull
  public final CustomImageView btnNotificationDetailsToolbarBack;

  @NonNull
  public final CustomImageView imageNotificationDetails;

  @NonNull
  public final CustomTextView textViewNotificationDetails;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextViewBold tvNotificationTitle;

  /**
   * Only bind reaches this constructor, after checking all six views for null.
   */
  private FragmentNotificationDetailsBinding(@NonNull CustomLinearLayout rootView,
      @NonNull AppBarLayout appBarLayoutUpdateProfile,
      @NonNull CustomImageView btnNotificationDetailsToolbarBack,
      @NonNull CustomImageView imageNotificationDetails,
      @NonNull CustomTextView textViewNotificationDetails, @NonNull Toolbar toolbar,
      @NonNull CustomTextViewBold tvNotificationTitle) {
    this.rootView = rootView;
    this.appBarLayoutUpdateProfile = appBarLayoutUpdateProfile;
    this.btnNotificationDetailsToolbarBack = btnNotificationDetailsToolbarBack;
    this.imageNotificationDetails = imageNotificationDetails;
    this.textViewNotificationDetails = textViewNotificationDetails;
    this.toolbar = toolbar;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  /**
   * Returns the CustomLinearLayout that was handed to bind.
   */
  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with a null parent and no attaching.
   */
  @NonNull
  public static FragmentNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the root is added with parent.addView.
   */
  @NonNull
  public static FragmentNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the inflater itself never attaches the root.
    View root = inflater.inflate(R.layout.fragment_notification_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a CustomLinearLayout with all six IDs somewhere in its subtree.
   */
  @NonNull
  public static FragmentNotificationDetailsBinding bind(@NonNull View rootView) {
    int id;
    String missingView;
    // Each failed lookup breaks out of this block, skipping the return and reaching the throw.
    missingId: {
      id = R.id.appBarLayout_update_profile;
      missingView = "appBarLayoutUpdateProfile";
      // The lookup is limited to rootView's tree, so this ID being used by other layouts does not
      // matter; a view of another type here throws ClassCastException.
      AppBarLayout appBarLayoutUpdateProfile = rootView.findViewById(id);
      if (appBarLayoutUpdateProfile == null) {
        break missingId;
      }

      id = R.id.btn_notification_details_toolbar_back;
      missingView = "btnNotificationDetailsToolbarBack";
      CustomImageView btnNotificationDetailsToolbarBack = rootView.findViewById(id);
      if (btnNotificationDetailsToolbarBack == null) {
        break missingId;
      }

      id = R.id.image_notification_details;
      missingView = "imageNotificationDetails";
      CustomImageView imageNotificationDetails = rootView.findViewById(id);
      if (imageNotificationDetails == null) {
        break missingId;
      }

      id = R.id.textView_notification_details;
      missingView = "textViewNotificationDetails";
      CustomTextView textViewNotificationDetails = rootView.findViewById(id);
      if (textViewNotificationDetails == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingView = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_notification_title;
      missingView = "tvNotificationTitle";
      CustomTextViewBold tvNotificationTitle = rootView.findViewById(id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      // Reached only once all six views exist; the root cast throws ClassCastException for any
      // other root type.
      return new FragmentNotificationDetailsBinding((CustomLinearLayout) rootView,
          appBarLayoutUpdateProfile, btnNotificationDetailsToolbarBack, imageNotificationDetails,
          textViewNotificationDetails, toolbar, tvNotificationTitle);
    }
    // Example: if image_notification_details were absent, the third lookup fails and the message
    // ends in "imageNotificationDetails".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
