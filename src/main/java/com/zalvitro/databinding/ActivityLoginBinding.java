/*
 * Ties the login layout's views to typed, non-null fields. inflate inflates the layout, optionally
 * adds it to a parent, and passes its root to bind. bind looks up eight required views by ID, in
 * the order the fields are declared, and returns a binding only when every lookup succeeds.
 * Otherwise it throws a NullPointerException carrying the field name of the first absent view. The
 * root is held as a CustomLinearLayout and handed out through getRoot.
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
import com.zalvitro.customview.CustomTextViewBold;
import com.zalvitro.customview.CustomViewFlipper;
import com.rd.PageIndicatorView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final CustomImageView activityLoginBack;

  @NonNull
  public final CustomTextViewBold activityLoginHeader;

  @NonNull
  public final AppBarLayout appBarLayoutTransaction;

  @NonNull
  public final CustomFrameLayout frSliderChoosePlace;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomViewFlipper viewFlipperLogin;

  @NonNull
  public final CustomFrameLayout viewLoginContainer;

  /**
   * Only bind calls this, and only after checking each argument against null, so every field of an
   * existing instance is non-null.
   */
  private ActivityLoginBinding(@NonNull CustomLinearLayout rootView,
      @NonNull CustomImageView activityLoginBack,
      @NonNull CustomTextViewBold activityLoginHeader,
      @NonNull AppBarLayout appBarLayoutTransaction,
      @NonNull CustomFrameLayout frSliderChoosePlace,
      @NonNull PageIndicatorView pageIndicatorView, @NonNull Toolbar toolbar,
      @NonNull CustomViewFlipper viewFlipperLogin,
      @NonNull CustomFrameLayout viewLoginContainer) {
    this.rootView = rootView;
    this.activityLoginBack = activityLoginBack;
    this.activityLoginHeader = activityLoginHeader;
    this.appBarLayoutTransaction = appBarLayoutTransaction;
    this.frSliderChoosePlace = frSliderChoosePlace;
    this.pageIndicatorView = pageIndicatorView;
    this.toolbar = toolbar;
    this.viewFlipperLogin = viewFlipperLogin;
    this.viewLoginContainer = viewLoginContainer;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attaching, so the root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the inflater returns the layout's own root, which
    // bind needs. Passing parent still lets that root receive layout parameters suited to the
    // parent. A null parent with attachToParent true throws when addView is called.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw below, skipping the
    // constructor. missingId always holds the name of the lookup being attempted at that moment.
    missingId: {
      missingId = "activityLoginBack";
      CustomImageView activityLoginBack =
          (CustomImageView) rootView.findViewById(R.id.activity_login_back);
      if (activityLoginBack == null) {
        break missingId;
      }

      missingId = "activityLoginHeader";
      CustomTextViewBold activityLoginHeader =
          (CustomTextViewBold) rootView.findViewById(R.id.activity_login_header);
      if (activityLoginHeader == null) {
        break missingId;
      }

      missingId = "appBarLayoutTransaction";
      AppBarLayout appBarLayoutTransaction =
          (AppBarLayout) rootView.findViewById(R.id.appBarLayout_transaction);
      if (appBarLayoutTransaction == null) {
        break missingId;
      }

      missingId = "frSliderChoosePlace";
      CustomFrameLayout frSliderChoosePlace =
          (CustomFrameLayout) rootView.findViewById(R.id.fr_slider_choose_place);
      if (frSliderChoosePlace == null) {
        break missingId;
      }

      missingId = "pageIndicatorView";
      PageIndicatorView pageIndicatorView =
          (PageIndicatorView) rootView.findViewById(R.id.pageIndicatorView);
      if (pageIndicatorView == null) {
        break missingId;
      }

      missingId = "toolbar";
      // The result is cast to the AndroidX appcompat Toolbar, so a view of an unrelated class
      // under this ID fails with a ClassCastException rather than the missing-view exception.
      Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "viewFlipperLogin";
      CustomViewFlipper viewFlipperLogin =
          (CustomViewFlipper) rootView.findViewById(R.id.viewFlipper_login);
      if (viewFlipperLogin == null) {
        break missingId;
      }

      missingId = "viewLoginContainer";
      CustomFrameLayout viewLoginContainer =
          (CustomFrameLayout) rootView.findViewById(R.id.view_login_container);
      if (viewLoginContainer == null) {
        break missingId;
      }

      // The cast of the root to CustomLinearLayout happens only after all eight lookups succeed,
      // so a wrong root type is reported as a ClassCastException here.
      return new ActivityLoginBinding((CustomLinearLayout) rootView, activityLoginBack,
          activityLoginHeader, appBarLayoutTransaction, frSliderChoosePlace, pageIndicatorView,
          toolbar, viewFlipperLogin, viewLoginContainer);
    }
    // This is reachable only through a break. The message uses the field name, not the resource
    // name; for example, viewFlipperLogin rather than viewFlipper_login.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
