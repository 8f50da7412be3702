/*
 * View binding for the basket layout: it inflates the layout and collects six required views
 * beside the CustomLinearLayout root. They are an inner container, the app bar, the toolbar, a
 * main container frame, a profile image and a delete row. Both inflate overloads end in bind,
 * which looks the views up in declaration order and stops at the first missing one with a
 * NullPointerException that names it. When every lookup succeeds, the references go to the private
 * constructor, and callers read them through the public final fields.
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
import com.zalvitro.customview.CustomFrameLayout;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;

public final class ActivityBasketBinding implements ViewBinding {
  @NonNull
  private final CustomLinearLayout rootView;

  /**
   * Found by id under rootView, so it is a separate lookup from the root field even though both
   * have the same type.
   */
  @NonNull
  public final CustomLinearLayout activityBasketRoot;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CustomFrameLayout frActivityMainContainer;

  @NonNull
  public final CustomImageView imageviewToolbarBasketProfile;

  @NonNull
  public final CustomLinearLayout llRowBasketStep1Delete;

  @NonNull
  public final Toolbar toolbar;

  private ActivityBasketBinding(@NonNull CustomLinearLayout rootView,
      @NonNull CustomLinearLayout activityBasketRoot, @NonNull AppBarLayout appBarLayout,
      @NonNull CustomFrameLayout frActivityMainContainer,
      @NonNull CustomImageView imageviewToolbarBasketProfile,
      @NonNull CustomLinearLayout llRowBasketStep1Delete, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityBasketRoot = activityBasketRoot;
    this.appBarLayout = appBarLayout;
    this.frActivityMainContainer = frActivityMainContainer;
    this.imageviewToolbarBasketProfile = imageviewToolbarBasketProfile;
    this.llRowBasketStep1Delete = llRowBasketStep1Delete;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so this path never calls addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root for the cast in bind; attaching
    // happens just after.
    View root = inflater.inflate(R.layout.activity_basket, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasketBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // The lookup order decides which name is reported when several views are missing: if both
    // appBarLayout and toolbar are absent, the message names appBarLayout.
    missingId: {
      missingId = "activityBasketRoot";
      CustomLinearLayout activityBasketRoot = (CustomLinearLayout) rootView.findViewById(R.id.activity_basket_root);
      if (activityBasketRoot == null) {
        break missingId;
      }

      missingId = "appBarLayout";
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      missingId = "frActivityMainContainer";
      CustomFrameLayout frActivityMainContainer = (CustomFrameLayout) rootView.findViewById(R.id.fr_activity_main_container);
      if (frActivityMainContainer == null) {
        break missingId;
      }

      missingId = "imageviewToolbarBasketProfile";
      CustomImageView imageviewToolbarBasketProfile = (CustomImageView) rootView.findViewById(R.id.imageview_toolbar_basket_profile);
      if (imageviewToolbarBasketProfile == null) {
        break missingId;
      }

      missingId = "llRowBasketStep1Delete";
      CustomLinearLayout llRowBasketStep1Delete = (CustomLinearLayout) rootView.findViewById(R.id.ll_row_basket_step1_delete);
      if (llRowBasketStep1Delete == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must itself be a CustomLinearLayout, or the cast throws ClassCastException.
      return new ActivityBasketBinding((CustomLinearLayout) rootView, activityBasketRoot,
          appBarLayout, frActivityMainContainer, imageviewToolbarBasketProfile,
          llRowBasketStep1Delete, toolbar);
    }
    // For example, a layout without ll_row_basket_step1_delete gives "Missing required view with
    // ID: llRowBasketStep1Delete".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
