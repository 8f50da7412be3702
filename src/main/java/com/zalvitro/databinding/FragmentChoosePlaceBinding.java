/*
 * Holds typed references to the views of the fragment_choose_place layout, whose top-level view is
 * a FrameLayout. The inflate overloads build the view tree from the layout resource and pass its
 * root to bind. bind looks up seventeen child views by resource ID and throws a
 * NullPointerException naming the first one it cannot find. When every lookup succeeds, bind
 * passes the views to the private constructor. Callers keep the returned object, reach the views
 * through its final fields, and get the top-level view from getRoot.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvitro.R;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomViewFlipper;
import com.rd.PageIndicatorView;

public final class FragmentChoosePlaceBinding implements ViewBinding {
  /**
   * The layout's top-level view, which is the same object handed to bind after a cast. It is
   * private and exposed only through getRoot, so the public fields cover just the children looked
   * up by ID.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is final and assigned once in the constructor. Each is non-null on any
   * instance, because bind never reaches the constructor unless all seventeen lookups found a
   * view.
   */
  @NonNull
  public final CustomTextView MyDeliveryLocation;

  @NonNull
  public final AppBarLayout appBarLayoutTransaction;

  @NonNull
  public final CustomCardView btnFrChoosePlace;

  @NonNull
  public final CustomCardView btnFrChoosePlaceOk;

  @NonNull
  public final ImageView fragmentChoosePlaceDemo;

  @NonNull
  public final CustomLinearLayout fragmentChoosePlaceSector;

  @NonNull
  public final CustomTextView labelFrChoosePlace;

  @NonNull
  public final CustomTextView labelFrChoosePlace2;

  @NonNull
  public final CustomLinearLayout llChoosePlaceCity;

  @NonNull
  public final CustomLinearLayout llChoosePlaceSectorPart;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final CustomImageView ordrerPlace;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView tvChoosePlaceCity;

  @NonNull
  public final CustomTextView tvChoosePlaceSectorPart;

  @NonNull
  public final CustomViewFlipper viewFlipper;

  /**
   * Private, so bind is the only way to obtain an instance. The constructor stores views that bind
   * has already checked and does not check them again.
   */
  private FragmentChoosePlaceBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView MyDeliveryLocation, @NonNull AppBarLayout appBarLayoutTransaction,
      @NonNull CustomCardView btnFrChoosePlace, @NonNull CustomCardView btnFrChoosePlaceOk,
      @NonNull ImageView fragmentChoosePlaceDemo,
      @NonNull CustomLinearLayout fragmentChoosePlaceSector,
      @NonNull CustomTextView labelFrChoosePlace, @NonNull CustomTextView labelFrChoosePlace2,
      @NonNull CustomLinearLayout llChoosePlaceCity,
      @NonNull CustomLinearLayout llChoosePlaceSectorPart, @NonNull ProgressBar loading,
      @NonNull CustomImageView ordrerPlace, @NonNull PageIndicatorView pageIndicatorView,
      @NonNull Toolbar toolbar, @NonNull CustomTextView tvChoosePlaceCity,
      @NonNull CustomTextView tvChoosePlaceSectorPart,
      @NonNull CustomViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.MyDeliveryLocation = MyDeliveryLocation;
    this.appBarLayoutTransaction = appBarLayoutTransaction;
    this.btnFrChoosePlace = btnFrChoosePlace;
    this.btnFrChoosePlaceOk = btnFrChoosePlaceOk;
    this.fragmentChoosePlaceDemo = fragmentChoosePlaceDemo;
    this.fragmentChoosePlaceSector = fragmentChoosePlaceSector;
    this.labelFrChoosePlace = labelFrChoosePlace;
    this.labelFrChoosePlace2 = labelFrChoosePlace2;
    this.llChoosePlaceCity = llChoosePlaceCity;
    this.llChoosePlaceSectorPart = llChoosePlaceSectorPart;
    this.loading = loading;
    this.ordrerPlace = ordrerPlace;
    this.pageIndicatorView = pageIndicatorView;
    this.toolbar = toolbar;
    this.tvChoosePlaceCity = tvChoosePlaceCity;
    this.tvChoosePlaceSectorPart = tvChoosePlaceSectorPart;
    this.viewFlipper = viewFlipper;
  }

  /**
   * Narrows the ViewBinding return type from View to FrameLayout, so callers can use FrameLayout
   * methods without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no container to build layout params from, so the root's
   * layout_* attributes are not turned into params at this point.
   */
  @NonNull
  public static FragmentChoosePlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the inflated view is added with
   * parent.addView.
   */
  @NonNull
  public static FragmentChoosePlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the layout's own root. With true and a non-null
    // parent, LayoutInflater returns the parent instead, and bind would then search and cast the
    // wrong view. A non-null parent still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.fragment_choose_place, parent, false);
    // Adding the view by hand after inflation attaches it just as attachToRoot true would, while
    // root still refers to the inflated view for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the expected IDs, not only one produced by inflate.
   * findViewById also checks rootView itself before its descendants.
   */
  @NonNull
  public static FragmentChoosePlaceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    // Reassigned just before each lookup, so when a break leaves the labeled block it still holds
    // the name of the view that failed.
    String missingId;
    // A break out of this labeled block skips the return and lands on the throw, so one exit path
    // serves all seventeen checks.
    missingId: {
      id = R.id.My_delivery_location;
      missingId = "MyDeliveryLocation";
      // findViewById is generic, so the assignment casts its result. A view that has this ID but a
      // different class raises ClassCastException here rather than yielding null.
      CustomTextView MyDeliveryLocation = rootView.findViewById(id);
      if (MyDeliveryLocation == null) {
        break missingId;
      }

      id = R.id.appBarLayout_transaction;
      missingId = "appBarLayoutTransaction";
      AppBarLayout appBarLayoutTransaction = rootView.findViewById(id);
      if (appBarLayoutTransaction == null) {
        break missingId;
      }

      id = R.id.btn_fr_choose_place;
      missingId = "btnFrChoosePlace";
      CustomCardView btnFrChoosePlace = rootView.findViewById(id);
      if (btnFrChoosePlace == null) {
        break missingId;
      }

      id = R.id.btn_fr_choose_place_ok;
      missingId = "btnFrChoosePlaceOk";
      CustomCardView btnFrChoosePlaceOk = rootView.findViewById(id);
      if (btnFrChoosePlaceOk == null) {
        break missingId;
      }

      id = R.id.fragment_choose_place_demo;
      missingId = "fragmentChoosePlaceDemo";
      ImageView fragmentChoosePlaceDemo = rootView.findViewById(id);
      if (fragmentChoosePlaceDemo == null) {
        break missingId;
      }

      id = R.id.fragment_choose_place_sector;
      missingId = "fragmentChoosePlaceSector";
      CustomLinearLayout fragmentChoosePlaceSector = rootView.findViewById(id);
      if (fragmentChoosePlaceSector == null) {
        break missingId;
      }

      id = R.id.label_fr_choose_place;
      missingId = "labelFrChoosePlace";
      CustomTextView labelFrChoosePlace = rootView.findViewById(id);
      if (labelFrChoosePlace == null) {
        break missingId;
      }

      id = R.id.label_fr_choose_place2;
      missingId = "labelFrChoosePlace2";
      CustomTextView labelFrChoosePlace2 = rootView.findViewById(id);
      if (labelFrChoosePlace2 == null) {
        break missingId;
      }

      id = R.id.ll_choose_place_city;
      missingId = "llChoosePlaceCity";
      CustomLinearLayout llChoosePlaceCity = rootView.findViewById(id);
      if (llChoosePlaceCity == null) {
        break missingId;
      }

      // The reported name follows the field, not the resource: if R.id.ll_choose_place_SectorPart
      // is absent, the message ends in llChoosePlaceSectorPart.
      id = R.id.ll_choose_place_SectorPart;
      missingId = "llChoosePlaceSectorPart";
      CustomLinearLayout llChoosePlaceSectorPart = rootView.findViewById(id);
      if (llChoosePlaceSectorPart == null) {
        break missingId;
      }

      id = R.id.loading;
      missingId = "loading";
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.ordrer_place;
      missingId = "ordrerPlace";
      CustomImageView ordrerPlace = rootView.findViewById(id);
      if (ordrerPlace == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      missingId = "pageIndicatorView";
      PageIndicatorView pageIndicatorView = rootView.findViewById(id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_choose_place_city;
      missingId = "tvChoosePlaceCity";
      CustomTextView tvChoosePlaceCity = rootView.findViewById(id);
      if (tvChoosePlaceCity == null) {
        break missingId;
      }

      id = R.id.tv_choose_place_SectorPart;
      missingId = "tvChoosePlaceSectorPart";
      CustomTextView tvChoosePlaceSectorPart = rootView.findViewById(id);
      if (tvChoosePlaceSectorPart == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      missingId = "viewFlipper";
      CustomViewFlipper viewFlipper = rootView.findViewById(id);
      if (viewFlipper == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast throws ClassCastException if the layout's
      // top-level view is not a FrameLayout.
      return new FragmentChoosePlaceBinding((FrameLayout) rootView, MyDeliveryLocation,
          appBarLayoutTransaction, btnFrChoosePlace, btnFrChoosePlaceOk, fragmentChoosePlaceDemo,
          fragmentChoosePlaceSector, labelFrChoosePlace, labelFrChoosePlace2, llChoosePlaceCity,
          llChoosePlaceSectorPart, loading, ordrerPlace, pageIndicatorView, toolbar,
          tvChoosePlaceCity, tvChoosePlaceSectorPart, viewFlipper);
    }
    // Example: if R.id.loading is absent but the ten views looked up before it exist, the message
    // reads "Missing required view with ID: loading". The six views after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
