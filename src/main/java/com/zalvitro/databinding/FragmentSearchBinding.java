/*
 * Wraps one inflated fragment_search view tree and exposes 31 of its views as typed, non-null
 * final fields. inflate creates the tree and hands its root to bind. bind looks the views up by id
 * in field declaration order, abandons the lookup at the first miss and throws, and otherwise
 * passes every view to the private constructor. The fields mix library widgets with project views,
 * so each layout tag must be the declared class or a subclass of it for bind to succeed. No field
 * is reassigned after construction.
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

import com.github.clans.fab.FloatingActionButton;
import com.zalvitro.R;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomFrameLayout;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomRecyclerView;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewMedium;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.rengwuxian.materialedittext.MaterialEditText;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Distinct from the public rootview field, which differs only in case. This field is whatever
   * view was passed to bind, while rootview comes from looking up R.id.rootview and is the same
   * object only if the root carries that id.
   */
  @NonNull
  private final CustomFrameLayout rootView;

  /**
   * The field name, capital letter included, is also the text bind reports when this lookup fails,
   * so renaming the field changes that message.
   */
  @NonNull
  public final CustomTextView ToolbarBasketCount;

  @NonNull
  public final CustomImageView back;

  @NonNull
  public final CustomImageView btnHomeBarcode;

  @NonNull
  public final CustomImageView btnSearch;

  @NonNull
  public final CustomImageView btnSearchClear;

  @NonNull
  public final CustomFrameLayout btnToolbarSearchBasket;

  @NonNull
  public final CustomImageView btnVoicSearch;

  @NonNull
  public final ConstraintLayout consSearch;

  @NonNull
  public final MaterialEditText etAddCommentDescrption;

  @NonNull
  public final CustomLinearLayout fragmentSearchActions;

  @NonNull
  public final CustomFrameLayout fragmentSearchHeader;

  @NonNull
  public final ConstraintLayout fragmentSearchSearchTarget;

  @NonNull
  public final CustomTextViewMedium fragmentSearchSortType;

  @NonNull
  public final CustomLinearLayout fragmentSearchTargetFilter;

  @NonNull
  public final CustomTextView fragmentSearchTitle;

  @NonNull
  public final CustomFrameLayout goToTop;

  /**
   * Typed as the com.github.clans.fab button, so a view with this id from any other
   * FloatingActionButton class fails the assignment in bind.
   */
  @NonNull
  public final FloatingActionButton goToTopClickable;

  /**
   * Declared as plain ImageView, so any ImageView subclass in the layout satisfies the lookup;
   * imageViewFilterIndicator below is typed the same way.
   */
  @NonNull
  public final ImageView imageViewBannerSearch;

  @NonNull
  public final CustomImageView imageViewFilter;

  @NonNull
  public final ImageView imageViewFilterIndicator;

  @NonNull
  public final CustomImageView imageviewSearchUser;

  @NonNull
  public final CustomLinearLayout llContainerNoResult;

  @NonNull
  public final CustomLinearLayout llNoInternet;

  @NonNull
  public final CustomCardView llSearchFragmentHeader;

  @NonNull
  public final CustomLinearLayout llSort;

  @NonNull
  public final MaterialProgressBar progressSearchMain;

  /**
   * This field is a plain RecyclerView while recyclerViewSearchProduct is a CustomRecyclerView, so
   * the two lookups check their views against different classes.
   */
  @NonNull
  public final RecyclerView recyclerViewSearch;

  @NonNull
  public final CustomRecyclerView recyclerViewSearchProduct;

  @NonNull
  public final CustomFrameLayout rootview;

  @NonNull
  public final CustomLinearLayout searchContainer;

  @NonNull
  public final SwipyRefreshLayout swipeRefreshLayoutHome;

  /**
   * Private, so instances come only from bind. Many parameters share a type (eight
   * CustomLinearLayout or CustomFrameLayout, six CustomImageView), so a swapped argument in bind's
   * call would still compile; the order there must match this list exactly.
   */
  private FragmentSearchBinding(@NonNull CustomFrameLayout rootView,
      @NonNull CustomTextView ToolbarBasketCount, @NonNull CustomImageView back,
      @NonNull CustomImageView btnHomeBarcode, @NonNull CustomImageView btnSearch,
      @NonNull CustomImageView btnSearchClear, @NonNull CustomFrameLayout btnToolbarSearchBasket,
      @NonNull CustomImageView btnVoicSearch, @NonNull ConstraintLayout consSearch,
      @NonNull MaterialEditText etAddCommentDescrption,
      @NonNull CustomLinearLayout fragmentSearchActions,
      @NonNull CustomFrameLayout fragmentSearchHeader,
      @NonNull ConstraintLayout fragmentSearchSearchTarget,
      @NonNull CustomTextViewMedium fragmentSearchSortType,
      @NonNull CustomLinearLayout fragmentSearchTargetFilter,
      @NonNull CustomTextView fragmentSearchTitle, @NonNull CustomFrameLayout goToTop,
      @NonNull FloatingActionButton goToTopClickable, @NonNull ImageView imageViewBannerSearch,
      @NonNull CustomImageView imageViewFilter, @NonNull ImageView imageViewFilterIndicator,
      @NonNull CustomImageView imageviewSearchUser,
      @NonNull CustomLinearLayout llContainerNoResult, @NonNull CustomLinearLayout llNoInternet,
      @NonNull CustomCardView llSearchFragmentHeader, @NonNull CustomLinearLayout llSort,
      @NonNull MaterialProgressBar progressSearchMain, @NonNull RecyclerView recyclerViewSearch,
      @NonNull CustomRecyclerView recyclerViewSearchProduct, @NonNull CustomFrameLayout rootview,
      @NonNull CustomLinearLayout searchContainer,
      @NonNull SwipyRefreshLayout swipeRefreshLayoutHome) {
    this.rootView = rootView;
    this.ToolbarBasketCount = ToolbarBasketCount;
    this.back = back;
    this.btnHomeBarcode = btnHomeBarcode;
    this.btnSearch = btnSearch;
    this.btnSearchClear = btnSearchClear;
    this.btnToolbarSearchBasket = btnToolbarSearchBasket;
    this.btnVoicSearch = btnVoicSearch;
    this.consSearch = consSearch;
    this.etAddCommentDescrption = etAddCommentDescrption;
    this.fragmentSearchActions = fragmentSearchActions;
    this.fragmentSearchHeader = fragmentSearchHeader;
    this.fragmentSearchSearchTarget = fragmentSearchSearchTarget;
    this.fragmentSearchSortType = fragmentSearchSortType;
    this.fragmentSearchTargetFilter = fragmentSearchTargetFilter;
    this.fragmentSearchTitle = fragmentSearchTitle;
    this.goToTop = goToTop;
    this.goToTopClickable = goToTopClickable;
    this.imageViewBannerSearch = imageViewBannerSearch;
    this.imageViewFilter = imageViewFilter;
    this.imageViewFilterIndicator = imageViewFilterIndicator;
    this.imageviewSearchUser = imageviewSearchUser;
    this.llContainerNoResult = llContainerNoResult;
    this.llNoInternet = llNoInternet;
    this.llSearchFragmentHeader = llSearchFragmentHeader;
    this.llSort = llSort;
    this.progressSearchMain = progressSearchMain;
    this.recyclerViewSearch = recyclerViewSearch;
    this.recyclerViewSearchProduct = recyclerViewSearchProduct;
    this.rootview = rootview;
    this.searchContainer = searchContainer;
    this.swipeRefreshLayoutHome = swipeRefreshLayoutHome;
  }

  @Override
  @NonNull
  public CustomFrameLayout getRoot() {
    // Returns the view handed to bind, which is not necessarily the rootview field.
    return rootView;
  }

  /**
   * With no parent, no container exists to produce layout params, so layout attributes on the root
   * tag are dropped.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since the inflater is told not to attach.
    // Attaching happens below and needs a non-null parent whenever attachToParent is true, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout lacking any of the 31 ids fails at this point with the NullPointerException thrown
    // by bind.
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup so the first missing one is reported.
    String missingId;
    // Because lookups follow declaration order, only the earliest missing view is named when
    // several are absent. For example, with both ll_no_internet and swipeRefreshLayout_home
    // missing, the message reports "llNoInternet" and the later lookups never run.
    missingId: {
      missingId = "ToolbarBasketCount";
      // findViewById searches rootView itself and its descendants; a view with this id but a
      // different class makes the assignment throw ClassCastException rather than yield null.
      CustomTextView ToolbarBasketCount = rootView.findViewById(R.id._toolbar_basket_count);
      if (ToolbarBasketCount == null) {
        break missingId;
      }

      missingId = "back";
      CustomImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      missingId = "btnHomeBarcode";
      CustomImageView btnHomeBarcode = rootView.findViewById(R.id.btn_home_barcode);
      if (btnHomeBarcode == null) {
        break missingId;
      }

      missingId = "btnSearch";
      CustomImageView btnSearch = rootView.findViewById(R.id.btn_search);
      if (btnSearch == null) {
        break missingId;
      }

      missingId = "btnSearchClear";
      CustomImageView btnSearchClear = rootView.findViewById(R.id.btn_search_clear);
      if (btnSearchClear == null) {
        break missingId;
      }

      missingId = "btnToolbarSearchBasket";
      CustomFrameLayout btnToolbarSearchBasket = rootView.findViewById(R.id.btn_toolbar_search_basket);
      if (btnToolbarSearchBasket == null) {
        break missingId;
      }

      missingId = "btnVoicSearch";
      CustomImageView btnVoicSearch = rootView.findViewById(R.id.btn_voic_search);
      if (btnVoicSearch == null) {
        break missingId;
      }

      missingId = "consSearch";
      ConstraintLayout consSearch = rootView.findViewById(R.id.cons_search);
      if (consSearch == null) {
        break missingId;
      }

      missingId = "etAddCommentDescrption";
      // MaterialEditText here, and MaterialProgressBar and SwipyRefreshLayout further down, are
      // third-party classes; their layout tags must name those classes or subclasses for these
      // assignments to succeed.
      MaterialEditText etAddCommentDescrption = rootView.findViewById(R.id.et_add_comment_descrption);
      if (etAddCommentDescrption == null) {
        break missingId;
      }

      missingId = "fragmentSearchActions";
      CustomLinearLayout fragmentSearchActions = rootView.findViewById(R.id.fragment_search_actions);
      if (fragmentSearchActions == null) {
        break missingId;
      }

      missingId = "fragmentSearchHeader";
      CustomFrameLayout fragmentSearchHeader = rootView.findViewById(R.id.fragment_search_header);
      if (fragmentSearchHeader == null) {
        break missingId;
      }

      missingId = "fragmentSearchSearchTarget";
      ConstraintLayout fragmentSearchSearchTarget = rootView.findViewById(R.id.fragment_search_search_target);
      if (fragmentSearchSearchTarget == null) {
        break missingId;
      }

      missingId = "fragmentSearchSortType";
      CustomTextViewMedium fragmentSearchSortType = rootView.findViewById(R.id.fragment_search_sort_type);
      if (fragmentSearchSortType == null) {
        break missingId;
      }

      missingId = "fragmentSearchTargetFilter";
      CustomLinearLayout fragmentSearchTargetFilter = rootView.findViewById(R.id.fragment_search_target_filter);
      if (fragmentSearchTargetFilter == null) {
        break missingId;
      }

      missingId = "fragmentSearchTitle";
      CustomTextView fragmentSearchTitle = rootView.findViewById(R.id.fragment_search_title);
      if (fragmentSearchTitle == null) {
        break missingId;
      }

      missingId = "goToTop";
      CustomFrameLayout goToTop = rootView.findViewById(R.id.go_to_top);
      if (goToTop == null) {
        break missingId;
      }

      missingId = "goToTopClickable";
      FloatingActionButton goToTopClickable = rootView.findViewById(R.id.go_to_top_clickable);
      if (goToTopClickable == null) {
        break missingId;
      }

      missingId = "imageViewBannerSearch";
      // A CustomImageView placed at this id would also pass, provided it extends ImageView,
      // because the declared type is the plain platform class.
      ImageView imageViewBannerSearch = rootView.findViewById(R.id.imageView_banner_search);
      if (imageViewBannerSearch == null) {
        break missingId;
      }

      missingId = "imageViewFilter";
      CustomImageView imageViewFilter = rootView.findViewById(R.id.imageView_filter);
      if (imageViewFilter == null) {
        break missingId;
      }

      missingId = "imageViewFilterIndicator";
      ImageView imageViewFilterIndicator = rootView.findViewById(R.id.imageView_filterIndicator);
      if (imageViewFilterIndicator == null) {
        break missingId;
      }

      missingId = "imageviewSearchUser";
      CustomImageView imageviewSearchUser = rootView.findViewById(R.id.imageview_search_user);
      if (imageviewSearchUser == null) {
        break missingId;
      }

      missingId = "llContainerNoResult";
      CustomLinearLayout llContainerNoResult = rootView.findViewById(R.id.ll_container_noResult);
      if (llContainerNoResult == null) {
        break missingId;
      }

      missingId = "llNoInternet";
      CustomLinearLayout llNoInternet = rootView.findViewById(R.id.ll_no_internet);
      if (llNoInternet == null) {
        break missingId;
      }

      missingId = "llSearchFragmentHeader";
      CustomCardView llSearchFragmentHeader = rootView.findViewById(R.id.ll_searchFragment_header);
      if (llSearchFragmentHeader == null) {
        break missingId;
      }

      missingId = "llSort";
      CustomLinearLayout llSort = rootView.findViewById(R.id.ll_sort);
      if (llSort == null) {
        break missingId;
      }

      missingId = "progressSearchMain";
      MaterialProgressBar progressSearchMain = rootView.findViewById(R.id.progress_search_main);
      if (progressSearchMain == null) {
        break missingId;
      }

      missingId = "recyclerViewSearch";
      RecyclerView recyclerViewSearch = rootView.findViewById(R.id.recyclerView_search);
      if (recyclerViewSearch == null) {
        break missingId;
      }

      missingId = "recyclerViewSearchProduct";
      CustomRecyclerView recyclerViewSearchProduct = rootView.findViewById(R.id.recyclerView_search_product);
      if (recyclerViewSearchProduct == null) {
        break missingId;
      }

      missingId = "rootview";
      // Since findViewById also checks the root, this lookup succeeds whether R.id.rootview sits
      // on the root itself or on a descendant.
      CustomFrameLayout rootview = rootView.findViewById(R.id.rootview);
      if (rootview == null) {
        break missingId;
      }

      missingId = "searchContainer";
      CustomLinearLayout searchContainer = rootView.findViewById(R.id.searchContainer);
      if (searchContainer == null) {
        break missingId;
      }

      missingId = "swipeRefreshLayoutHome";
      SwipyRefreshLayout swipeRefreshLayoutHome = rootView.findViewById(R.id.swipeRefreshLayout_home);
      if (swipeRefreshLayoutHome == null) {
        break missingId;
      }

      // Reached only after all 31 lookups found views; the cast requires a CustomFrameLayout root
      // and throws ClassCastException for any other root type.
      return new FragmentSearchBinding((CustomFrameLayout) rootView, ToolbarBasketCount, back,
          btnHomeBarcode, btnSearch, btnSearchClear, btnToolbarSearchBasket, btnVoicSearch,
          consSearch, etAddCommentDescrption, fragmentSearchActions, fragmentSearchHeader,
          fragmentSearchSearchTarget, fragmentSearchSortType, fragmentSearchTargetFilter,
          fragmentSearchTitle, goToTop, goToTopClickable, imageViewBannerSearch, imageViewFilter,
          imageViewFilterIndicator, imageviewSearchUser, llContainerNoResult, llNoInternet,
          llSearchFragmentHeader, llSort, progressSearchMain, recyclerViewSearch,
          recyclerViewSearchProduct, rootview, searchContainer, swipeRefreshLayoutHome);
    }
    // Runs only after a break, with missingId naming the Java field of the failed lookup. For
    // example, when the very first lookup fails, the message is "Missing required view with ID:
    // ToolbarBasketCount".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
