/*
 * Binds the LinearLayout root of the charge-report layout and eleven views found inside it to
 * typed fields. The inflate overloads build the tree from R.layout.fragment_charge_report and pass
 * its root to bind. bind looks the eleven views up by ID in declaration order and calls the
 * private constructor only when all are found; otherwise it throws a NullPointerException naming
 * the first missing field. Fields are final and set once, so a binding keeps the same references
 * for its lifetime.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.zalvitro.R;
import com.zalvitro.customview.CustomButton;
import com.zalvitro.customview.CustomTextView;

public final class FragmentChargeReportBinding implements ViewBinding {
  /**
   * The view given to bind, typed as LinearLayout. It differs in origin from rootview, which is
   * found by R.id.rootview, but findViewById also tests the view it is called on, so the two can
   * be the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton buttonNewsTryAgain;

  @NonNull
  public final CustomTextView buttonNewsTryAgainError;

  @NonNull
  public final ImageView fragmentBack;

  @NonNull
  public final CustomTextView fragmentChargeReportTextviewToolbarTitle;

  @NonNull
  public final ViewPager fragmentChargeReportViewpager;

  @NonNull
  public final SmartTabLayout fragmentChargeReportViewpagerTab;

  @NonNull
  public final ImageView imageviewLoginToolbarDrawer;

  @NonNull
  public final LinearLayout rootview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarframe;

  @NonNull
  public final LinearLayout viewNewsConnectionError;

  /**
   * Private, so instances come only from bind after all eleven lookups have passed.
   */
  private FragmentChargeReportBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton buttonNewsTryAgain, @NonNull CustomTextView buttonNewsTryAgainError,
      @NonNull ImageView fragmentBack,
      @NonNull CustomTextView fragmentChargeReportTextviewToolbarTitle,
      @NonNull ViewPager fragmentChargeReportViewpager,
      @NonNull SmartTabLayout fragmentChargeReportViewpagerTab,
      @NonNull ImageView imageviewLoginToolbarDrawer, @NonNull LinearLayout rootview,
      @NonNull Toolbar toolbar, @NonNull FrameLayout toolbarframe,
      @NonNull LinearLayout viewNewsConnectionError) {
    this.rootView = rootView;
    this.buttonNewsTryAgain = buttonNewsTryAgain;
    this.buttonNewsTryAgainError = buttonNewsTryAgainError;
    this.fragmentBack = fragmentBack;
    this.fragmentChargeReportTextviewToolbarTitle = fragmentChargeReportTextviewToolbarTitle;
    this.fragmentChargeReportViewpager = fragmentChargeReportViewpager;
    this.fragmentChargeReportViewpagerTab = fragmentChargeReportViewpagerTab;
    this.imageviewLoginToolbarDrawer = imageviewLoginToolbarDrawer;
    this.rootview = rootview;
    this.toolbar = toolbar;
    this.toolbarframe = toolbarframe;
    this.viewNewsConnectionError = viewNewsConnectionError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChargeReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and the root gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the call return the inflated LinearLayout root rather than the parent; any
    // parent only lends layout parameters until the manual attach below.
    View root = inflater.inflate(R.layout.fragment_charge_report, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargeReportBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Labeled block: a null lookup breaks straight to the throw, skipping the remaining lookups
    // and the constructor.
    missingId: {
      missingId = "buttonNewsTryAgain";
      CustomButton buttonNewsTryAgain = rootView.findViewById(R.id.button_news_try_again);
      if (buttonNewsTryAgain == null) {
        break missingId;
      }

      missingId = "buttonNewsTryAgainError";
      CustomTextView buttonNewsTryAgainError = rootView.findViewById(R.id.button_news_try_again_error);
      if (buttonNewsTryAgainError == null) {
        break missingId;
      }

      // Each typed assignment casts the found view, so a view of another class under
      // R.id.fragment_back would throw ClassCastException rather than the missing-view error.
      missingId = "fragmentBack";
      ImageView fragmentBack = rootView.findViewById(R.id.fragment_back);
      if (fragmentBack == null) {
        break missingId;
      }

      missingId = "fragmentChargeReportTextviewToolbarTitle";
      CustomTextView fragmentChargeReportTextviewToolbarTitle = rootView.findViewById(R.id.fragment_charge_report_textview_toolbar_title);
      if (fragmentChargeReportTextviewToolbarTitle == null) {
        break missingId;
      }

      missingId = "fragmentChargeReportViewpager";
      ViewPager fragmentChargeReportViewpager = rootView.findViewById(R.id.fragment_charge_report_viewpager);
      if (fragmentChargeReportViewpager == null) {
        break missingId;
      }

      missingId = "fragmentChargeReportViewpagerTab";
      SmartTabLayout fragmentChargeReportViewpagerTab = rootView.findViewById(R.id.fragment_charge_report_viewpager_tab);
      if (fragmentChargeReportViewpagerTab == null) {
        break missingId;
      }

      missingId = "imageviewLoginToolbarDrawer";
      ImageView imageviewLoginToolbarDrawer = rootView.findViewById(R.id.imageview_login_toolbar_drawer);
      if (imageviewLoginToolbarDrawer == null) {
        break missingId;
      }

      missingId = "rootview";
      LinearLayout rootview = rootView.findViewById(R.id.rootview);
      if (rootview == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Names in the message follow the fields: a missing R.id.toolbarframe gives toolbarframe,
      // and a missing R.id.imageview_login_toolbar_drawer gives imageviewLoginToolbarDrawer.
      missingId = "toolbarframe";
      FrameLayout toolbarframe = rootView.findViewById(R.id.toolbarframe);
      if (toolbarframe == null) {
        break missingId;
      }

      missingId = "viewNewsConnectionError";
      LinearLayout viewNewsConnectionError = rootView.findViewById(R.id.view_news_connection_error);
      if (viewNewsConnectionError == null) {
        break missingId;
      }

      // The root cast runs after every lookup, so a missing child is reported before a wrong root
      // type raises ClassCastException.
      return new FragmentChargeReportBinding((LinearLayout) rootView, buttonNewsTryAgain,
          buttonNewsTryAgainError, fragmentBack, fragmentChargeReportTextviewToolbarTitle,
          fragmentChargeReportViewpager, fragmentChargeReportViewpagerTab,
          imageviewLoginToolbarDrawer, rootview, toolbar, toolbarframe, viewNewsConnectionError);
    }
    // Example: with R.id.toolbar and R.id.toolbarframe both absent, eight lookups succeed and the
    // ninth breaks with missingId set to toolbar. toolbarframe is never checked, so only toolbar
    // is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
