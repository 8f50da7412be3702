/*
 * Holds direct references to the nineteen child views of the search_fragment layout plus its
 * ConstraintLayout root, so callers can reach them without repeated lookups. An instance is
 * obtained either through one of the two inflate methods, which inflate the layout and then always
 * end in bind, or by passing an already inflated view tree straight to bind. bind resolves every
 * child by id under the given root in a fixed order and either returns a fully populated instance
 * or throws on the first id it cannot find. The constructor is private, so these static methods
 * are the only way in, and no field of a returned instance is ever null.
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
import com.zalvitro.customview.CustomTextViewMedium;
import com.rengwuxian.materialedittext.MaterialEditText;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class SearchFragmentBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot; bind casts the
   * view it receives to ConstraintLayout, so the layout root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomImageView btnClearSearchInput;

  @NonNull
  public final CustomImageView btnSearch;

  @NonNull
  public final CustomImageView btnVoiceSearch;

  @NonNull
  public final ConstraintLayout clSearchInputContainer;

  @NonNull
  public final ConstraintLayout clSearchSuggestionContainer;

  @NonNull
  public final CustomCardView cvSearchInput;

  @NonNull
  public final MaterialEditText etSearchInput;

  @NonNull
  public final CustomTextViewMedium fragmentSearchSortType;

  @NonNull
  public final CustomImageView imageViewFilter;

  @NonNull
  public final ImageView imageViewFilterIndicator;

  @NonNull
  public final ImageView ivSearchBanner;

  @NonNull
  public final CustomLinearLayout llContainerNoResult;

  @NonNull
  public final CustomLinearLayout llFilter;

  @NonNull
  public final CustomLinearLayout llSearchContainer;

  @NonNull
  public final CustomLinearLayout llSort;

  @NonNull
  public final CustomLinearLayout llSortFilterContainer;

  @NonNull
  public final MaterialProgressBar progressSearchInput;

  @NonNull
  public final RecyclerView rvSearchList;

  @NonNull
  public final RecyclerView rvSearchSuggestion;

  private SearchFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageView btnClearSearchInput, @NonNull CustomImageView btnSearch,
      @NonNull CustomImageView btnVoiceSearch, @NonNull ConstraintLayout clSearchInputContainer,
      @NonNull ConstraintLayout clSearchSuggestionContainer,
      @NonNull CustomCardView cvSearchInput, @NonNull MaterialEditText etSearchInput,
      @NonNull CustomTextViewMedium fragmentSearchSortType, @NonNull CustomImageView imageViewFilter,
      @NonNull ImageView imageViewFilterIndicator, @NonNull ImageView ivSearchBanner,
      @NonNull CustomLinearLayout llContainerNoResult, @NonNull CustomLinearLayout llFilter,
      @NonNull CustomLinearLayout llSearchContainer, @NonNull CustomLinearLayout llSort,
      @NonNull CustomLinearLayout llSortFilterContainer,
      @NonNull MaterialProgressBar progressSearchInput, @NonNull RecyclerView rvSearchList,
      @NonNull RecyclerView rvSearchSuggestion) {
    this.rootView = rootView;
    this.btnClearSearchInput = btnClearSearchInput;
    this.btnSearch = btnSearch;
    this.btnVoiceSearch = btnVoiceSearch;
    this.clSearchInputContainer = clSearchInputContainer;
    this.clSearchSuggestionContainer = clSearchSuggestionContainer;
    this.cvSearchInput = cvSearchInput;
    this.etSearchInput = etSearchInput;
    this.fragmentSearchSortType = fragmentSearchSortType;
    this.imageViewFilter = imageViewFilter;
    this.imageViewFilterIndicator = imageViewFilterIndicator;
    this.ivSearchBanner = ivSearchBanner;
    this.llContainerNoResult = llContainerNoResult;
    this.llFilter = llFilter;
    this.llSearchContainer = llSearchContainer;
    this.llSort = llSort;
    this.llSortFilterContainer = llSortFilterContainer;
    this.progressSearchInput = progressSearchInput;
    this.rvSearchList = rvSearchList;
    this.rvSearchSuggestion = rvSearchSuggestion;
  }

  /**
   * Returns the same object that was passed to bind, with the narrower ConstraintLayout type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root receives no layout params from a
   * container; the caller attaches it later if needed.
   */
  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly; with false, parent may be null or only supply layout params.
   */
  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still supplying parent lets LayoutInflater build layout params from
    // parent without adding the view; attaching is done explicitly below because inflating with
    // attachment would return parent instead of the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is the search_fragment root, including one inflated
   * elsewhere; lookups search rootView and all its descendants, so ids may sit at any depth.
   */
  @NonNull
  public static SearchFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    // Labeled block: each step records id and field name before its lookup, so a break leaves
    // missingId naming exactly the view that failed, while reaching the end means all nineteen
    // were found and the method returns from inside the block.
    missingId: {
      // The string in missingId is the camel-case field name, not the resource id name, so
      // btnClearSearchInput in an error corresponds to btn_clearSearchInput in the layout.
      id = R.id.btn_clearSearchInput;
      missingId = "btnClearSearchInput";
      // findViewById is generic, so assigning to CustomImageView is an unchecked cast; a view of
      // another class under this id fails with ClassCastException rather than reaching the null
      // check.
      CustomImageView btnClearSearchInput = rootView.findViewById(id);
      if (btnClearSearchInput == null) {
        break missingId;
      }

      id = R.id.btn_search;
      missingId = "btnSearch";
      CustomImageView btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_voice_search;
      missingId = "btnVoiceSearch";
      CustomImageView btnVoiceSearch = rootView.findViewById(id);
      if (btnVoiceSearch == null) {
        break missingId;
      }

      id = R.id.cl_searchInputContainer;
      missingId = "clSearchInputContainer";
      ConstraintLayout clSearchInputContainer = rootView.findViewById(id);
      if (clSearchInputContainer == null) {
        break missingId;
      }

      id = R.id.cl_searchSuggestionContainer;
      missingId = "clSearchSuggestionContainer";
      ConstraintLayout clSearchSuggestionContainer = rootView.findViewById(id);
      if (clSearchSuggestionContainer == null) {
        break missingId;
      }

      id = R.id.cv_searchInput;
      missingId = "cvSearchInput";
      CustomCardView cvSearchInput = rootView.findViewById(id);
      if (cvSearchInput == null) {
        break missingId;
      }

      id = R.id.et_searchInput;
      missingId = "etSearchInput";
      MaterialEditText etSearchInput = rootView.findViewById(id);
      if (etSearchInput == null) {
        break missingId;
      }

      id = R.id.fragment_search_sort_type;
      missingId = "fragmentSearchSortType";
      CustomTextViewMedium fragmentSearchSortType = rootView.findViewById(id);
      if (fragmentSearchSortType == null) {
        break missingId;
      }

      id = R.id.imageView_filter;
      missingId = "imageViewFilter";
      CustomImageView imageViewFilter = rootView.findViewById(id);
      if (imageViewFilter == null) {
        break missingId;
      }

      id = R.id.imageView_filterIndicator;
      missingId = "imageViewFilterIndicator";
      ImageView imageViewFilterIndicator = rootView.findViewById(id);
      if (imageViewFilterIndicator == null) {
        break missingId;
      }

      id = R.id.iv_searchBanner;
      missingId = "ivSearchBanner";
      ImageView ivSearchBanner = rootView.findViewById(id);
      if (ivSearchBanner == null) {
        break missingId;
      }

      id = R.id.ll_container_noResult;
      missingId = "llContainerNoResult";
      CustomLinearLayout llContainerNoResult = rootView.findViewById(id);
      if (llContainerNoResult == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      missingId = "llFilter";
      CustomLinearLayout llFilter = rootView.findViewById(id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_searchContainer;
      missingId = "llSearchContainer";
      CustomLinearLayout llSearchContainer = rootView.findViewById(id);
      if (llSearchContainer == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      missingId = "llSort";
      CustomLinearLayout llSort = rootView.findViewById(id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.ll_sortFilterContainer;
      missingId = "llSortFilterContainer";
      CustomLinearLayout llSortFilterContainer = rootView.findViewById(id);
      if (llSortFilterContainer == null) {
        break missingId;
      }

      id = R.id.progress_searchInput;
      missingId = "progressSearchInput";
      MaterialProgressBar progressSearchInput = rootView.findViewById(id);
      if (progressSearchInput == null) {
        break missingId;
      }

      // Unlike the neighbouring ids, this resource id is itself camel case, so the field name and
      // the layout id are spelled the same.
      id = R.id.rvSearchList;
      missingId = "rvSearchList";
      RecyclerView rvSearchList = rootView.findViewById(id);
      if (rvSearchList == null) {
        break missingId;
      }

      id = R.id.rv_searchSuggestion;
      missingId = "rvSearchSuggestion";
      RecyclerView rvSearchSuggestion = rootView.findViewById(id);
      if (rvSearchSuggestion == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root of the wrong type surfaces as
      // ClassCastException here, never as a missing-view error.
      return new SearchFragmentBinding((ConstraintLayout) rootView, btnClearSearchInput, btnSearch,
          btnVoiceSearch, clSearchInputContainer, clSearchSuggestionContainer, cvSearchInput,
          etSearchInput, fragmentSearchSortType, imageViewFilter, imageViewFilterIndicator,
          ivSearchBanner, llContainerNoResult, llFilter, llSearchContainer, llSort,
          llSortFilterContainer, progressSearchInput, rvSearchList, rvSearchSuggestion);
    }
    // Reached only through a break. Example: if the layout lacks rv_searchSuggestion, all eighteen
    // earlier lookups pass, missingId is left as "rvSearchSuggestion", and the message reads
    // "Missing required view with ID: rvSearchSuggestion".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
