/*
 * Gives typed, named access to the seventeen views of the fragment_filter layout: a CardView, an
 * ImageView, a CrystalRangeSeekbar, a CustomSwitch, twelve text views in regular and bold
 * variants, and one plain View. Either inflate overload builds the tree and delegates to bind,
 * which can also be called on a tree inflated elsewhere. bind finds all seventeen under the root
 * and passes them, with the root cast to ConstraintLayout, to the private constructor. The
 * resulting object never changes afterwards, so each new inflation of the layout needs its own
 * binding.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.zalvitro.R;
import com.zalvitro.customview.CustomSwitch;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;

public final class FragmentFilterBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same view object that was passed to bind,
   * not a lookup by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvTopContainer;

  @NonNull
  public final ImageView ivBackButton;

  /**
   * CrystalRangeSeekbar is the range seek bar from the Crystal library; this class only finds and
   * holds it, and sets no range or listener on it.
   */
  @NonNull
  public final CrystalRangeSeekbar seekPriceRange;

  @NonNull
  public final CustomSwitch swHasQuantity;

  @NonNull
  public final CustomTextViewBold tvApplyFilterButton;

  @NonNull
  public final CustomTextView tvBrandsButton;

  @NonNull
  public final CustomTextView tvCategoriesButton;

  /**
   * Bold text views are typed as CustomTextViewBold and the rest as CustomTextView; bind casts
   * each lookup to its field's class, so a view of the other class under that id fails with
   * ClassCastException instead of a missing-view error.
   */
  @NonNull
  public final CustomTextViewBold tvMaxPrice;

  @NonNull
  public final CustomTextView tvMaxPriceLabel;

  @NonNull
  public final CustomTextView tvMaxPriceUnitLabel;

  @NonNull
  public final CustomTextViewBold tvMinPrice;

  @NonNull
  public final CustomTextView tvMinPriceLabel;

  @NonNull
  public final CustomTextView tvMinPriceUnitLabel;

  @NonNull
  public final CustomTextViewBold tvPriceFilterLabel;

  @NonNull
  public final CustomTextView tvRemoveAllButton;

  @NonNull
  public final CustomTextView tvResetPriceButton;

  /**
   * Typed as plain View, so bind does no cast for it and a view of any class under this id is
   * accepted.
   */
  @NonNull
  public final View viewPriceDivider;

  /**
   * Private so that instances come only from bind, after every argument has been checked against
   * null.
   */
  private FragmentFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvTopContainer, @NonNull ImageView ivBackButton,
      @NonNull CrystalRangeSeekbar seekPriceRange, @NonNull CustomSwitch swHasQuantity,
      @NonNull CustomTextViewBold tvApplyFilterButton, @NonNull CustomTextView tvBrandsButton,
      @NonNull CustomTextView tvCategoriesButton, @NonNull CustomTextViewBold tvMaxPrice,
      @NonNull CustomTextView tvMaxPriceLabel, @NonNull CustomTextView tvMaxPriceUnitLabel,
      @NonNull CustomTextViewBold tvMinPrice, @NonNull CustomTextView tvMinPriceLabel,
      @NonNull CustomTextView tvMinPriceUnitLabel,
      @NonNull CustomTextViewBold tvPriceFilterLabel, @NonNull CustomTextView tvRemoveAllButton,
      @NonNull CustomTextView tvResetPriceButton, @NonNull View viewPriceDivider) {
    this.rootView = rootView;
    this.cvTopContainer = cvTopContainer;
    this.ivBackButton = ivBackButton;
    this.seekPriceRange = seekPriceRange;
    this.swHasQuantity = swHasQuantity;
    this.tvApplyFilterButton = tvApplyFilterButton;
    this.tvBrandsButton = tvBrandsButton;
    this.tvCategoriesButton = tvCategoriesButton;
    this.tvMaxPrice = tvMaxPrice;
    this.tvMaxPriceLabel = tvMaxPriceLabel;
    this.tvMaxPriceUnitLabel = tvMaxPriceUnitLabel;
    this.tvMinPrice = tvMinPrice;
    this.tvMinPriceLabel = tvMinPriceLabel;
    this.tvMinPriceUnitLabel = tvMinPriceUnitLabel;
    this.tvPriceFilterLabel = tvPriceFilterLabel;
    this.tvRemoveAllButton = tvRemoveAllButton;
    this.tvResetPriceButton = tvResetPriceButton;
    this.viewPriceDivider = viewPriceDivider;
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
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the root is added by hand afterwards, so the binding's root is
   * always the inflated view and never the parent, while passing parent still lets the inflater
   * derive layout params. attachToParent true needs a non-null parent, since addView is called on
   * it.
   */
  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException rather than returning a partial binding, so any binding that
   * exists holds all seventeen views. Example: if tv_minPrice were absent, the first ten lookups
   * succeed, the eleventh returns null, the break skips the return, and the message ends with
   * tvMinPrice; the six views after it are never searched.
   */
  @NonNull
  public static FragmentFilterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String missingName;
    missingId: {
      id = R.id.cv_topContainer;
      missingName = "cvTopContainer";
      CardView cvTopContainer = (CardView) rootView.findViewById(id);
      if (cvTopContainer == null) {
        break missingId;
      }

      id = R.id.iv_backButton;
      missingName = "ivBackButton";
      ImageView ivBackButton = (ImageView) rootView.findViewById(id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.seek_priceRange;
      missingName = "seekPriceRange";
      CrystalRangeSeekbar seekPriceRange = (CrystalRangeSeekbar) rootView.findViewById(id);
      if (seekPriceRange == null) {
        break missingId;
      }

      id = R.id.sw_hasQuantity;
      missingName = "swHasQuantity";
      CustomSwitch swHasQuantity = (CustomSwitch) rootView.findViewById(id);
      if (swHasQuantity == null) {
        break missingId;
      }

      id = R.id.tv_applyFilterButton;
      missingName = "tvApplyFilterButton";
      CustomTextViewBold tvApplyFilterButton = (CustomTextViewBold) rootView.findViewById(id);
      if (tvApplyFilterButton == null) {
        break missingId;
      }

      id = R.id.tv_brandsButton;
      missingName = "tvBrandsButton";
      CustomTextView tvBrandsButton = (CustomTextView) rootView.findViewById(id);
      if (tvBrandsButton == null) {
        break missingId;
      }

      id = R.id.tv_categoriesButton;
      missingName = "tvCategoriesButton";
      CustomTextView tvCategoriesButton = (CustomTextView) rootView.findViewById(id);
      if (tvCategoriesButton == null) {
        break missingId;
      }

      id = R.id.tv_maxPrice;
      missingName = "tvMaxPrice";
      CustomTextViewBold tvMaxPrice = (CustomTextViewBold) rootView.findViewById(id);
      if (tvMaxPrice == null) {
        break missingId;
      }

      id = R.id.tv_maxPriceLabel;
      missingName = "tvMaxPriceLabel";
      CustomTextView tvMaxPriceLabel = (CustomTextView) rootView.findViewById(id);
      if (tvMaxPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_maxPriceUnitLabel;
      missingName = "tvMaxPriceUnitLabel";
      CustomTextView tvMaxPriceUnitLabel = (CustomTextView) rootView.findViewById(id);
      if (tvMaxPriceUnitLabel == null) {
        break missingId;
      }

      id = R.id.tv_minPrice;
      missingName = "tvMinPrice";
      CustomTextViewBold tvMinPrice = (CustomTextViewBold) rootView.findViewById(id);
      if (tvMinPrice == null) {
        break missingId;
      }

      id = R.id.tv_minPriceLabel;
      missingName = "tvMinPriceLabel";
      CustomTextView tvMinPriceLabel = (CustomTextView) rootView.findViewById(id);
      if (tvMinPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_minPriceUnitLabel;
      missingName = "tvMinPriceUnitLabel";
      CustomTextView tvMinPriceUnitLabel = (CustomTextView) rootView.findViewById(id);
      if (tvMinPriceUnitLabel == null) {
        break missingId;
      }

      id = R.id.tv_priceFilterLabel;
      missingName = "tvPriceFilterLabel";
      CustomTextViewBold tvPriceFilterLabel = (CustomTextViewBold) rootView.findViewById(id);
      if (tvPriceFilterLabel == null) {
        break missingId;
      }

      id = R.id.tv_removeAllButton;
      missingName = "tvRemoveAllButton";
      CustomTextView tvRemoveAllButton = (CustomTextView) rootView.findViewById(id);
      if (tvRemoveAllButton == null) {
        break missingId;
      }

      id = R.id.tv_resetPriceButton;
      missingName = "tvResetPriceButton";
      CustomTextView tvResetPriceButton = (CustomTextView) rootView.findViewById(id);
      if (tvResetPriceButton == null) {
        break missingId;
      }

      id = R.id.view_priceDivider;
      missingName = "viewPriceDivider";
      View viewPriceDivider = rootView.findViewById(id);
      if (viewPriceDivider == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast requires the root itself to be
      // a ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new FragmentFilterBinding((ConstraintLayout) rootView, cvTopContainer, ivBackButton,
          seekPriceRange, swHasQuantity, tvApplyFilterButton, tvBrandsButton, tvCategoriesButton,
          tvMaxPrice, tvMaxPriceLabel, tvMaxPriceUnitLabel, tvMinPrice, tvMinPriceLabel,
          tvMinPriceUnitLabel, tvPriceFilterLabel, tvRemoveAllButton, tvResetPriceButton,
          viewPriceDivider);
    }
    // Reached only through break missingId, so missingName always names the view that was not
    // found; the message carries the field name, not the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
