/*
 * Gives typed, named access to the views of the fragment_discount_road layout: six
 * ConstraintLayout guidelines, a Lottie animation view, a nested scroll view, a frame layout, a
 * linear layout, an inner ConstraintLayout and a HeaderView. Either inflate overload builds the
 * tree and delegates to bind, which can also be called on a tree inflated elsewhere. bind finds
 * thirteen required views under the root and passes them, with the root cast to ConstraintLayout,
 * to the private constructor. The resulting object never changes afterwards, so each new inflation
 * needs its own binding.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvitro.R;
import com.zalvitro.customview.HeaderView;

public final class FragmentDiscountRoadBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same view object that was passed to bind,
   * not a lookup by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is a ConstraintLayout helper that draws nothing; holding a reference lets code read
   * or move the position that other views are constrained to. The same holds for the other five
   * Guideline fields.
   */
  @NonNull
  public final Guideline fragmentDiscountRoadArrow;

  @NonNull
  public final FrameLayout fragmentDiscountRoadArrowWrapper;

  /**
   * LottieAnimationView renders Lottie animations; here it is only found by id and held, and
   * nothing in this class starts or configures it.
   */
  @NonNull
  public final LottieAnimationView fragmentDiscountRoadFlag;

  @NonNull
  public final Guideline fragmentDiscountRoadLeft1Price;

  @NonNull
  public final Guideline fragmentDiscountRoadLeft2Price;

  @NonNull
  public final Guideline fragmentDiscountRoadLeftImage;

  @NonNull
  public final Guideline fragmentDiscountRoadRight1Price;

  @NonNull
  public final Guideline fragmentDiscountRoadRight2Price;

  @NonNull
  public final Guideline fragmentDiscountRoadRightImage;

  @NonNull
  public final NestedScrollView fragmentDiscountRoadScrollView;

  /**
   * Found by id beneath the root, so it is a separate object from rootView unless the root itself
   * carries this id, since findViewById also checks the view it is called on.
   */
  @NonNull
  public final ConstraintLayout fragmentDiscountRoadWrapper;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final LinearLayout headerWrapper;

  /**
   * Private so that instances come only from bind, after every argument has been checked against
   * null.
   */
  private FragmentDiscountRoadBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline fragmentDiscountRoadArrow,
      @NonNull FrameLayout fragmentDiscountRoadArrowWrapper,
      @NonNull LottieAnimationView fragmentDiscountRoadFlag,
      @NonNull Guideline fragmentDiscountRoadLeft1Price,
      @NonNull Guideline fragmentDiscountRoadLeft2Price,
      @NonNull Guideline fragmentDiscountRoadLeftImage,
      @NonNull Guideline fragmentDiscountRoadRight1Price,
      @NonNull Guideline fragmentDiscountRoadRight2Price,
      @NonNull Guideline fragmentDiscountRoadRightImage,
      @NonNull NestedScrollView fragmentDiscountRoadScrollView,
      @NonNull ConstraintLayout fragmentDiscountRoadWrapper, @NonNull HeaderView header,
      @NonNull LinearLayout headerWrapper) {
    this.rootView = rootView;
    this.fragmentDiscountRoadArrow = fragmentDiscountRoadArrow;
    this.fragmentDiscountRoadArrowWrapper = fragmentDiscountRoadArrowWrapper;
    this.fragmentDiscountRoadFlag = fragmentDiscountRoadFlag;
    this.fragmentDiscountRoadLeft1Price = fragmentDiscountRoadLeft1Price;
    this.fragmentDiscountRoadLeft2Price = fragmentDiscountRoadLeft2Price;
    this.fragmentDiscountRoadLeftImage = fragmentDiscountRoadLeftImage;
    this.fragmentDiscountRoadRight1Price = fragmentDiscountRoadRight1Price;
    this.fragmentDiscountRoadRight2Price = fragmentDiscountRoadRight2Price;
    this.fragmentDiscountRoadRightImage = fragmentDiscountRoadRightImage;
    this.fragmentDiscountRoadScrollView = fragmentDiscountRoadScrollView;
    this.fragmentDiscountRoadWrapper = fragmentDiscountRoadWrapper;
    this.header = header;
    this.headerWrapper = headerWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent container, so the root gets no layout params from a parent and is
   * attached nowhere.
   */
  @NonNull
  public static FragmentDiscountRoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the root is added by hand afterwards, so the binding's root is
   * always the inflated view and never the parent, while passing parent still lets the inflater
   * derive layout params. attachToParent true needs a non-null parent, since addView is called on
   * it.
   */
  @NonNull
  public static FragmentDiscountRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_discount_road, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException rather than returning a partial binding, so any binding that
   * exists holds all thirteen views. Example: if the header were absent, the first eleven lookups
   * succeed, the twelfth returns null, the break skips the return, and the message ends with
   * header; headerWrapper is never searched.
   */
  @NonNull
  public static FragmentDiscountRoadBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String missingName;
    missingId: {
      id = R.id.fragment_discount_road_arrow;
      missingName = "fragmentDiscountRoadArrow";
      // Each result is cast to the field's type, so a view that has the right id but a different
      // class throws ClassCastException here rather than reaching the missing-view path.
      Guideline fragmentDiscountRoadArrow = (Guideline) rootView.findViewById(id);
      if (fragmentDiscountRoadArrow == null) {
        break missingId;
      }

      id = R.id.fragment_discount_road_arrow_wrapper;
      missingName = "fragmentDiscountRoadArrowWrapper";
      FrameLayout fragmentDiscountRoadArrowWrapper = (FrameLayout) rootView.findViewById(id);
      if (fragmentDiscountRoadArrowWrapper == null) {
        break missingId;
      }

      id = R.id.fragment_discount_road_flag;
      missingName = "fragmentDiscountRoadFlag";
      LottieAnimationView fragmentDiscountRoadFlag = (LottieAnimationView) rootView.findViewById(id);
      if (fragmentDiscountRoadFlag == null) {
        break missingId;
      }

      id = R.id.fragment_discount_road_left1_price;
      missingName = "fragmentDiscountRoadLeft1Price";
      Guideline fragmentDiscountRoadLeft1Price = (Guideline) rootView.findViewById(id);
      if (fragmentDiscountRoadLeft1Price == null) {
        break missingId;
      }

      id = R.id.fragment_discount_road_left2_price;
      missingName = "fragmentDiscountRoadLeft2Price";
      Guideline fragmentDiscountRoadLeft2Price = (Guideline) rootView.findViewById(id);
      if (fragmentDiscountRoadLeft2Price == null) {
        break missingId;
      }

      id = R.id.fragment_discount_road_left_image;
      missingName = "fragmentDiscountRoadLeftImage";
      Guideline fragmentDiscountRoadLeftImage = (Guideline) rootView.findViewById(id);
      if (fragmentDiscountRoadLeftImage == null) {
        break missingId;
      }

      id = R.id.fragment_discount_road_right1_price;
      missingName = "fragmentDiscountRoadRight1Price";
      Guideline fragmentDiscountRoadRight1Price = (Guideline) rootView.findViewById(id);
      if (fragmentDiscountRoadRight1Price == null) {
        break missingId;
      }

      id = R.id.fragment_discount_road_right2_price;
      missingName = "fragmentDiscountRoadRight2Price";
      Guideline fragmentDiscountRoadRight2Price = (Guideline) rootView.findViewById(id);
      if (fragmentDiscountRoadRight2Price == null) {
        break missingId;
      }

      id = R.id.fragment_discount_road_right_image;
      missingName = "fragmentDiscountRoadRightImage";
      Guideline fragmentDiscountRoadRightImage = (Guideline) rootView.findViewById(id);
      if (fragmentDiscountRoadRightImage == null) {
        break missingId;
      }

      id = R.id.fragment_discount_road_scroll_view;
      missingName = "fragmentDiscountRoadScrollView";
      NestedScrollView fragmentDiscountRoadScrollView = (NestedScrollView) rootView.findViewById(id);
      if (fragmentDiscountRoadScrollView == null) {
        break missingId;
      }

      id = R.id.fragment_discount_road_wrapper;
      missingName = "fragmentDiscountRoadWrapper";
      ConstraintLayout fragmentDiscountRoadWrapper = (ConstraintLayout) rootView.findViewById(id);
      if (fragmentDiscountRoadWrapper == null) {
        break missingId;
      }

      id = R.id.header;
      missingName = "header";
      HeaderView header = (HeaderView) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_wrapper;
      missingName = "headerWrapper";
      LinearLayout headerWrapper = (LinearLayout) rootView.findViewById(id);
      if (headerWrapper == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast requires the root itself to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown.
      return new FragmentDiscountRoadBinding((ConstraintLayout) rootView,
          fragmentDiscountRoadArrow, fragmentDiscountRoadArrowWrapper, fragmentDiscountRoadFlag,
          fragmentDiscountRoadLeft1Price, fragmentDiscountRoadLeft2Price,
          fragmentDiscountRoadLeftImage, fragmentDiscountRoadRight1Price,
          fragmentDiscountRoadRight2Price, fragmentDiscountRoadRightImage,
          fragmentDiscountRoadScrollView, fragmentDiscountRoadWrapper, header, headerWrapper);
    }
    // Reached only through break missingId, so missingName always names the view that was not
    // found; the message carries the field name, not the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
