/*
 * Binds the place map screen layout, whose root is a CustomLinearLayout, to typed references for
 * its app bar, toolbar and other controls. inflate builds the tree from the layout resource and
 * passes the root to bind, which finds each required view by ID and hands them to the private
 * constructor. A layout missing any of them makes bind throw, so instances never hold null views.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvitro.R;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;

public final class ActivityPlaceMapBinding implements ViewBinding {
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CustomCardView btnPlaceMap;

  /**
   * Held as a layout container, not a button class, despite its btn prefix; the cast in bind needs
   * that custom class or a subclass under this ID.
   */
  @NonNull
  public final CustomLinearLayout btnToolbarChooserPlace;

  @NonNull
  public final CustomImageView imageviewToolbarMapBack;

  /**
   * AppCompatSpinner from androidx, so the element under spinner_home must be that class or a
   * subclass; the binding sets no adapter on it.
   */
  @NonNull
  public final AppCompatSpinner spinnerHome;

  /**
   * The androidx appcompat Toolbar, not the platform android.widget.Toolbar; a layout declaring
   * the platform class would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivityPlaceMapBinding(@NonNull CustomLinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CustomCardView btnPlaceMap,
      @NonNull CustomLinearLayout btnToolbarChooserPlace,
      @NonNull CustomImageView imageviewToolbarMapBack, @NonNull AppCompatSpinner spinnerHome,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnPlaceMap = btnPlaceMap;
    this.btnToolbarChooserPlace = btnToolbarChooserPlace;
    this.imageviewToolbarMapBack = imageviewToolbarMapBack;
    this.spinnerHome = spinnerHome;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaceMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the layout's own root as the return value; attaching to parent, which
    // must then be non-null, happens separately below.
    View root = inflater.inflate(R.layout.activity_place_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaceMapBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String missingName;
    // Lookups stop at the first absent view in this order, for example reporting "toolbar" when
    // every other ID is present but R.id.toolbar is not.
    missingId: {
      missingName = "appBarLayout";
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      missingName = "btnPlaceMap";
      CustomCardView btnPlaceMap = (CustomCardView) rootView.findViewById(R.id.btn_place_map);
      if (btnPlaceMap == null) {
        break missingId;
      }

      missingName = "btnToolbarChooserPlace";
      CustomLinearLayout btnToolbarChooserPlace = (CustomLinearLayout) rootView.findViewById(R.id.btn_toolbar_chooser_place);
      if (btnToolbarChooserPlace == null) {
        break missingId;
      }

      missingName = "imageviewToolbarMapBack";
      CustomImageView imageviewToolbarMapBack = (CustomImageView) rootView.findViewById(R.id.imageview_toolbar_map_back);
      if (imageviewToolbarMapBack == null) {
        break missingId;
      }

      missingName = "spinnerHome";
      AppCompatSpinner spinnerHome = (AppCompatSpinner) rootView.findViewById(R.id.spinner_home);
      if (spinnerHome == null) {
        break missingId;
      }

      missingName = "toolbar";
      Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; rootView must be a CustomLinearLayout or this cast
      // throws ClassCastException.
      return new ActivityPlaceMapBinding((CustomLinearLayout) rootView, appBarLayout, btnPlaceMap,
          btnToolbarChooserPlace, imageviewToolbarMapBack, spinnerHome, toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
