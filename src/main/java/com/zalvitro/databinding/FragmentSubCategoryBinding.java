/*
 * Holds typed references to the eleven child views of the fragment_sub_category layout and to its
 * root, so callers reach them without repeated lookups. Both inflate overloads end in bind, which
 * resolves each id with findViewById in a fixed order and calls the private constructor only after
 * every lookup has succeeded. A missing view stops binding with a NullPointerException that names
 * the field. The references are final, so they never change for the life of the object, though the
 * views they point to stay mutable.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.zalvitro.R;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class FragmentSubCategoryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * CustomLinearLayout; bind casts the given root to this type.
   */
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CustomLinearLayout btnSubCategoryBasket;

  @NonNull
  public final PagerIndicator customIndicator;

  @NonNull
  public final CustomImageView imageviewSubcategoryToolbarBack;

  @NonNull
  public final CustomImageView ivSubCategory;

  @NonNull
  public final MaterialProgressBar progressSubCategory;

  /**
   * Two separate RecyclerView fields come from two distinct ids, so each can take its own adapter
   * and layout manager.
   */
  @NonNull
  public final RecyclerView recyclerViewFrSubCategory;

  @NonNull
  public final RecyclerView recyclerViewSubCategoryHorizental;

  @NonNull
  public final SliderLayout slider;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView tvSubCategoryBasketNumber;

  /**
   * Private, so only bind creates instances, and every argument has already been checked as
   * non-null by the time it arrives.
   */
  private FragmentSubCategoryBinding(@NonNull CustomLinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CustomLinearLayout btnSubCategoryBasket,
      @NonNull PagerIndicator customIndicator,
      @NonNull CustomImageView imageviewSubcategoryToolbarBack, @NonNull CustomImageView ivSubCategory,
      @NonNull MaterialProgressBar progressSubCategory,
      @NonNull RecyclerView recyclerViewFrSubCategory,
      @NonNull RecyclerView recyclerViewSubCategoryHorizental, @NonNull SliderLayout slider,
      @NonNull Toolbar toolbar, @NonNull CustomTextView tvSubCategoryBasketNumber) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSubCategoryBasket = btnSubCategoryBasket;
    this.customIndicator = customIndicator;
    this.imageviewSubcategoryToolbarBack = imageviewSubcategoryToolbarBack;
    this.ivSubCategory = ivSubCategory;
    this.progressSubCategory = progressSubCategory;
    this.recyclerViewFrSubCategory = recyclerViewFrSubCategory;
    this.recyclerViewSubCategoryHorizental = recyclerViewSubCategoryHorizental;
    this.slider = slider;
    this.toolbar = toolbar;
    this.tvSubCategoryBasketNumber = tvSubCategoryBasketNumber;
  }

  /**
   * Returns the same view object that was passed to bind, not a copy or a new inflation.
   */
  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and the caller
   * must add it to one.
   */
  @NonNull
  public static FragmentSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that the inflater returns the layout root rather
    // than the parent; passing the parent still lets the inflater build matching layout params for
    // the root.
    View root = inflater.inflate(R.layout.fragment_sub_category, parent, false);
    // Attachment is done by hand instead. With attachToParent true and a null parent, this call
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView should be the root of this layout, because each lookup searches only that view and
   * its descendants.
   */
  @NonNull
  public static FragmentSubCategoryBinding bind(@NonNull View rootView) {
    // Each failed lookup records the field name of the missing view and leaves the block.
    int id;
    // Assigned only on the failure path; the throw after the block is reached only through a
    // break, so it is always set there.
    String missingId;
    missingId: {
      // Example: if the layout lacked the slider id, the first eight lookups succeed, slider is
      // null, and the break skips the return.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        missingId = "appBarLayout";
        break missingId;
      }

      id = R.id.btn_sub_category_basket;
      CustomLinearLayout btnSubCategoryBasket = rootView.findViewById(id);
      if (btnSubCategoryBasket == null) {
        missingId = "btnSubCategoryBasket";
        break missingId;
      }

      id = R.id.custom_indicator;
      PagerIndicator customIndicator = rootView.findViewById(id);
      if (customIndicator == null) {
        missingId = "customIndicator";
        break missingId;
      }

      id = R.id.imageview_subcategory_toolbar_back;
      CustomImageView imageviewSubcategoryToolbarBack = rootView.findViewById(id);
      if (imageviewSubcategoryToolbarBack == null) {
        missingId = "imageviewSubcategoryToolbarBack";
        break missingId;
      }

      id = R.id.iv_sub_category;
      CustomImageView ivSubCategory = rootView.findViewById(id);
      if (ivSubCategory == null) {
        missingId = "ivSubCategory";
        break missingId;
      }

      id = R.id.progress_sub_category;
      MaterialProgressBar progressSubCategory = rootView.findViewById(id);
      if (progressSubCategory == null) {
        missingId = "progressSubCategory";
        break missingId;
      }

      id = R.id.recyclerView_fr_sub_category;
      RecyclerView recyclerViewFrSubCategory = rootView.findViewById(id);
      if (recyclerViewFrSubCategory == null) {
        missingId = "recyclerViewFrSubCategory";
        break missingId;
      }

      id = R.id.recyclerView_sub_category_horizental;
      RecyclerView recyclerViewSubCategoryHorizental = rootView.findViewById(id);
      if (recyclerViewSubCategoryHorizental == null) {
        missingId = "recyclerViewSubCategoryHorizental";
        break missingId;
      }

      id = R.id.slider;
      SliderLayout slider = rootView.findViewById(id);
      if (slider == null) {
        missingId = "slider";
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }

      id = R.id.tv_sub_category_basket_number;
      CustomTextView tvSubCategoryBasketNumber = rootView.findViewById(id);
      if (tvSubCategoryBasketNumber == null) {
        missingId = "tvSubCategoryBasketNumber";
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root of another type fails with a
      // ClassCastException, not the NullPointerException below.
      return new FragmentSubCategoryBinding((CustomLinearLayout) rootView, appBarLayout,
          btnSubCategoryBasket, customIndicator, imageviewSubcategoryToolbarBack, ivSubCategory,
          progressSubCategory, recyclerViewFrSubCategory, recyclerViewSubCategoryHorizental,
          slider, toolbar, tvSubCategoryBasketNumber);
    }
    // The message carries the field name, not the resource name. A missing
    // tv_sub_category_basket_number gives "Missing required view with ID:
    // tvSubCategoryBasketNumber".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
