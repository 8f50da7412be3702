/*
 * Wraps one inflated fragment_see_all view tree and exposes eleven of its views as typed, non-null
 * final fields. inflate creates the tree and passes its root to bind, which looks each view up by
 * id, throws on the first one not found, and otherwise builds the binding through the private
 * constructor. Several ids, such as fragment_search_sort_type, imageView_filter and ll_sort, are
 * also used by the search layout's binding. Each binding searches only the tree it is given, so
 * the shared ids do not clash.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextViewBold;
import com.zalvitro.customview.CustomTextViewMedium;

public final class FragmentSeeAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomCardView cvHeader;

  @NonNull
  public final CustomTextViewMedium fragmentSearchSortType;

  @NonNull
  public final CustomImageView imageViewFilter;

  @NonNull
  public final ImageView imageViewFilterIndicator;

  @NonNull
  public final CustomImageView ivBack;

  @NonNull
  public final CustomLinearLayout llContainerNoResult;

  @NonNull
  public final CustomLinearLayout llFilter;

  @NonNull
  public final CustomLinearLayout llSort;

  @NonNull
  public final CustomLinearLayout llSortFilterContainer;

  @NonNull
  public final RecyclerView rvSearchList;

  @NonNull
  public final CustomTextViewBold tvTitle;

  /**
   * Private, so instances come only from bind. Five parameters are CustomLinearLayout, so the
   * order here must match bind's call, or views would be swapped without a compile error.
   */
  private FragmentSeeAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomCardView cvHeader, @NonNull CustomTextViewMedium fragmentSearchSortType,
      @NonNull CustomImageView imageViewFilter, @NonNull ImageView imageViewFilterIndicator,
      @NonNull CustomImageView ivBack, @NonNull CustomLinearLayout llContainerNoResult,
      @NonNull CustomLinearLayout llFilter, @NonNull CustomLinearLayout llSort,
      @NonNull CustomLinearLayout llSortFilterContainer, @NonNull RecyclerView rvSearchList,
      @NonNull CustomTextViewBold tvTitle) {
    this.rootView = rootView;
    this.cvHeader = cvHeader;
    this.fragmentSearchSortType = fragmentSearchSortType;
    this.imageViewFilter = imageViewFilter;
    this.imageViewFilterIndicator = imageViewFilterIndicator;
    this.ivBack = ivBack;
    this.llContainerNoResult = llContainerNoResult;
    this.llFilter = llFilter;
    this.llSort = llSort;
    this.llSortFilterContainer = llSortFilterContainer;
    this.rvSearchList = rvSearchList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout attributes on the root tag are dropped, because no container can build
   * layout params for it.
   */
  @NonNull
  public static FragmentSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by the explicit addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_see_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeeAllBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup so the first missing one is reported.
    String missingId;
    // Example: if imageView_filterIndicator and tv_title are both missing, the lookups stop at the
    // fourth one and the exception names "imageViewFilterIndicator"; tv_title is never checked.
    missingId: {
      missingId = "cvHeader";
      CustomCardView cvHeader = rootView.findViewById(R.id.cv_header);
      if (cvHeader == null) {
        break missingId;
      }

      missingId = "fragmentSearchSortType";
      CustomTextViewMedium fragmentSearchSortType = rootView.findViewById(R.id.fragment_search_sort_type);
      if (fragmentSearchSortType == null) {
        break missingId;
      }

      missingId = "imageViewFilter";
      CustomImageView imageViewFilter = rootView.findViewById(R.id.imageView_filter);
      if (imageViewFilter == null) {
        break missingId;
      }

      missingId = "imageViewFilterIndicator";
      // The plain ImageView type accepts any ImageView subclass, unlike the imageViewFilter lookup
      // above, which requires a CustomImageView.
      ImageView imageViewFilterIndicator = rootView.findViewById(R.id.imageView_filterIndicator);
      if (imageViewFilterIndicator == null) {
        break missingId;
      }

      missingId = "ivBack";
      CustomImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "llContainerNoResult";
      CustomLinearLayout llContainerNoResult = rootView.findViewById(R.id.ll_container_noResult);
      if (llContainerNoResult == null) {
        break missingId;
      }

      missingId = "llFilter";
      CustomLinearLayout llFilter = rootView.findViewById(R.id.ll_filter);
      if (llFilter == null) {
        break missingId;
      }

      missingId = "llSort";
      CustomLinearLayout llSort = rootView.findViewById(R.id.ll_sort);
      if (llSort == null) {
        break missingId;
      }

      missingId = "llSortFilterContainer";
      CustomLinearLayout llSortFilterContainer = rootView.findViewById(R.id.ll_sortFilterContainer);
      if (llSortFilterContainer == null) {
        break missingId;
      }

      missingId = "rvSearchList";
      RecyclerView rvSearchList = rootView.findViewById(R.id.rvSearchList);
      if (rvSearchList == null) {
        break missingId;
      }

      missingId = "tvTitle";
      CustomTextViewBold tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root must be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new FragmentSeeAllBinding((ConstraintLayout) rootView, cvHeader,
          fragmentSearchSortType, imageViewFilter, imageViewFilterIndicator, ivBack,
          llContainerNoResult, llFilter, llSort, llSortFilterContainer, rvSearchList, tvTitle);
    }
    // missingId holds the field name of the failed lookup, not the resource id, so the message
    // reads, for example, "Missing required view with ID: rvSearchList".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
