/*
 * Gives typed, named access to the views of the fragment_detail_help layout, so callers need no
 * lookups of their own. Both inflate overloads build the view tree and then delegate to bind,
 * which may also be called directly on a tree inflated elsewhere. bind finds eight required views
 * under the root and hands them, with the root, to the private constructor. The resulting object
 * never changes afterwards, so each new inflation of the layout needs its own binding.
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
import com.zalvitro.customview.CustomViewFlipper;
import com.rd.PageIndicatorView;

public final class FragmentDetailHelpBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same view object that was passed to bind,
   * not a lookup by id.
   */
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutProduct;

  @NonNull
  public final CustomImageView btnHelpHomeSBack;

  @NonNull
  public final CustomViewFlipper fragmentDetailHelpSlider;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvHelpDetTitle;

  @NonNull
  public final CustomTextViewBold tvTitr;

  /**
   * Private so that instances come only from bind, after every argument has been checked against
   * null.
   */
  private FragmentDetailHelpBinding(@NonNull CustomLinearLayout rootView,
      @NonNull AppBarLayout appBarLayoutProduct, @NonNull CustomImageView btnHelpHomeSBack,
      @NonNull CustomViewFlipper fragmentDetailHelpSlider,
      @NonNull PageIndicatorView pageIndicatorView, @NonNull Toolbar toolbar,
      @NonNull CustomTextView tvDesc, @NonNull CustomTextView tvHelpDetTitle,
      @NonNull CustomTextViewBold tvTitr) {
    this.rootView = rootView;
    this.appBarLayoutProduct = appBarLayoutProduct;
    this.btnHelpHomeSBack = btnHelpHomeSBack;
    this.fragmentDetailHelpSlider = fragmentDetailHelpSlider;
    this.pageIndicatorView = pageIndicatorView;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvHelpDetTitle = tvHelpDetTitle;
    this.tvTitr = tvTitr;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent container, so the root gets no layout params from a parent and is
   * attached nowhere.
   */
  @NonNull
  public static FragmentDetailHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added by hand afterwards, so the
   * binding's root is always the inflated view and never the parent; passing parent still lets the
   * inflater derive layout params for the root. When attachToParent is true, parent must not be
   * null, because addView is called on it.
   */
  @NonNull
  public static FragmentDetailHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_detail_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException rather than returning a partial binding, so any binding that
   * exists holds all eight views. Example: if the toolbar were absent, the first four lookups
   * succeed, the fifth returns null, the break skips the return, and the message ends with
   * toolbar; the last three views are never searched.
   */
  @NonNull
  public static FragmentDetailHelpBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String missingName;
    missingId: {
      id = R.id.appBarLayout_product;
      missingName = "appBarLayoutProduct";
      AppBarLayout appBarLayoutProduct = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayoutProduct == null) {
        break missingId;
      }

      id = R.id.btn_help_home_s_back;
      missingName = "btnHelpHomeSBack";
      CustomImageView btnHelpHomeSBack = (CustomImageView) rootView.findViewById(id);
      if (btnHelpHomeSBack == null) {
        break missingId;
      }

      id = R.id.fragment_detail_help_slider;
      missingName = "fragmentDetailHelpSlider";
      CustomViewFlipper fragmentDetailHelpSlider = (CustomViewFlipper) rootView.findViewById(id);
      if (fragmentDetailHelpSlider == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      missingName = "pageIndicatorView";
      PageIndicatorView pageIndicatorView = (PageIndicatorView) rootView.findViewById(id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingName = "toolbar";
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      missingName = "tvDesc";
      CustomTextView tvDesc = (CustomTextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_help_det_title;
      missingName = "tvHelpDetTitle";
      CustomTextView tvHelpDetTitle = (CustomTextView) rootView.findViewById(id);
      if (tvHelpDetTitle == null) {
        break missingId;
      }

      id = R.id.tv_titr;
      missingName = "tvTitr";
      CustomTextViewBold tvTitr = (CustomTextViewBold) rootView.findViewById(id);
      if (tvTitr == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires the root itself to be a
      // CustomLinearLayout, otherwise a ClassCastException is thrown here.
      return new FragmentDetailHelpBinding((CustomLinearLayout) rootView, appBarLayoutProduct,
          btnHelpHomeSBack, fragmentDetailHelpSlider, pageIndicatorView, toolbar, tvDesc,
          tvHelpDetTitle, tvTitr);
    }
    // Reached only through break missingId, so missingName always holds the name of the view that
    // was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
