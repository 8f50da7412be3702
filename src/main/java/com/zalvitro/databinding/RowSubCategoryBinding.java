/*
 * Inflates the row_sub_category layout, whose root is a CustomCardView, and binds it. bind
 * requires three descendants, two CustomImageView and one CustomTextView, found by ID in a fixed
 * order, and throws on the first missing one. Otherwise the private constructor stores them as
 * final public fields beside the root.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomTextView;

public final class RowSubCategoryBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CustomCardView, matching the cast in bind.
   */
  @NonNull
  private final CustomCardView rootView;

  @NonNull
  public final CustomImageView imageviewSubcategoryToolbarBack;

  @NonNull
  public final CustomImageView ivSubCatagoryList;

  @NonNull
  public final CustomTextView tvTitleSubCatagory;

  private RowSubCategoryBinding(@NonNull CustomCardView rootView,
      @NonNull CustomImageView imageviewSubcategoryToolbarBack,
      @NonNull CustomImageView ivSubCatagoryList, @NonNull CustomTextView tvTitleSubCatagory) {
    this.rootView = rootView;
    this.imageviewSubcategoryToolbarBack = imageviewSubcategoryToolbarBack;
    this.ivSubCatagoryList = ivSubCatagoryList;
    this.tvTitleSubCatagory = tvTitleSubCatagory;
  }

  @Override
  @NonNull
  public CustomCardView getRoot() {
    return rootView;
  }

  /**
   * Gives a detached view: same as the three-argument overload with a null parent and false.
   */
  @NonNull
  public static RowSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here means the inflater never attaches; attachment, when requested, is the single
    // addView below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.row_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSubCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // Order matters for the report: with the first two found and tvTitleSubCatagory missing, the
    // exception message ends with tvTitleSubCatagory.
    missingId: {
      missingId = "imageviewSubcategoryToolbarBack";
      CustomImageView imageviewSubcategoryToolbarBack = rootView.findViewById(R.id.imageview_subcategory_toolbar_back);
      if (imageviewSubcategoryToolbarBack == null) {
        break missingId;
      }

      missingId = "ivSubCatagoryList";
      CustomImageView ivSubCatagoryList = rootView.findViewById(R.id.iv_sub_catagory_list);
      if (ivSubCatagoryList == null) {
        break missingId;
      }

      missingId = "tvTitleSubCatagory";
      CustomTextView tvTitleSubCatagory = rootView.findViewById(R.id.tv_title_sub_catagory);
      if (tvTitleSubCatagory == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a CustomCardView.
      return new RowSubCategoryBinding((CustomCardView) rootView, imageviewSubcategoryToolbarBack,
          ivSubCatagoryList, tvTitleSubCatagory);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
