/*
 * Wraps the nine required child views of the fragment_category layout, plus its root, in one
 * object of final fields. The inflate overloads build the layout and pass its root to bind. bind
 * finds each child by id in a fixed order and constructs the holder only once all nine are
 * present. A missing id stops the lookups and throws a NullPointerException carrying that field's
 * name, so every field of a returned holder refers to a view in the inflated tree.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvitro.R;
import com.zalvitro.customview.CustomFrameLayout;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;

/**
 * Ten references: the private root and nine public children, set once in the constructor and never
 * changed.
 */
public final class FragmentCategoryBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to CustomFrameLayout and returned by getRoot.
   */
  @NonNull
  private final CustomFrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CustomLinearLayout btnToolbarHomeBasket;

  /**
   * A CustomFrameLayout found under the container_category id; it is distinct from the root field
   * unless the root itself carries that id.
   */
  @NonNull
  public final CustomFrameLayout containerCategory;

  @NonNull
  public final CustomImageView imageviewToolbarHomeProfile;

  @NonNull
  public final CustomLinearLayout llNoInternet;

  @NonNull
  public final RecyclerView recyclerViewFrCategory;

  @NonNull
  public final SwipeRefreshLayout swiprefreshCategoryMain;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView tvCategoryMainToolbarBasketNumber;

  /**
   * Private, so instances come only from bind after every argument was checked for null.
   */
  private FragmentCategoryBinding(@NonNull CustomFrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CustomLinearLayout btnToolbarHomeBasket,
      @NonNull CustomFrameLayout containerCategory,
      @NonNull CustomImageView imageviewToolbarHomeProfile,
      @NonNull CustomLinearLayout llNoInternet, @NonNull RecyclerView recyclerViewFrCategory,
      @NonNull SwipeRefreshLayout swiprefreshCategoryMain, @NonNull Toolbar toolbar,
      @NonNull CustomTextView tvCategoryMainToolbarBasketNumber) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnToolbarHomeBasket = btnToolbarHomeBasket;
    this.containerCategory = containerCategory;
    this.imageviewToolbarHomeProfile = imageviewToolbarHomeProfile;
    this.llNoInternet = llNoInternet;
    this.recyclerViewFrCategory = recyclerViewFrCategory;
    this.swiprefreshCategoryMain = swiprefreshCategoryMain;
    this.toolbar = toolbar;
    this.tvCategoryMainToolbarBasketNumber = tvCategoryMainToolbarBasketNumber;
  }

  /**
   * Returns the same object bind received.
   */
  @Override
  @NonNull
  public CustomFrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the XML root's layout_ attributes are not resolved into layout params.
   */
  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so layout params can be created for it; false keeps the inflater from
    // attaching, and the next line attaches by hand.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order below, and only the first missing view is reported.
   */
  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    String missingId;
    // A break jumps out of this block past the remaining lookups and the constructor, straight to
    // the throw; missingId holds the name set just before the failed lookup.
    missing: {
      missingId = "appBarLayout";
      AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
      if (appBarLayout == null) {
        break missing;
      }

      missingId = "btnToolbarHomeBasket";
      CustomLinearLayout btnToolbarHomeBasket = rootView.findViewById(R.id.btn_toolbar_home_basket);
      if (btnToolbarHomeBasket == null) {
        break missing;
      }

      missingId = "containerCategory";
      CustomFrameLayout containerCategory = rootView.findViewById(R.id.container_category);
      if (containerCategory == null) {
        break missing;
      }

      missingId = "imageviewToolbarHomeProfile";
      CustomImageView imageviewToolbarHomeProfile = rootView.findViewById(R.id.imageview_toolbar_home_profile);
      if (imageviewToolbarHomeProfile == null) {
        break missing;
      }

      missingId = "llNoInternet";
      CustomLinearLayout llNoInternet = rootView.findViewById(R.id.ll_no_internet);
      if (llNoInternet == null) {
        break missing;
      }

      missingId = "recyclerViewFrCategory";
      RecyclerView recyclerViewFrCategory = rootView.findViewById(R.id.recyclerView_fr_category);
      if (recyclerViewFrCategory == null) {
        break missing;
      }

      missingId = "swiprefreshCategoryMain";
      SwipeRefreshLayout swiprefreshCategoryMain = rootView.findViewById(R.id.swiprefresh_category_main);
      if (swiprefreshCategoryMain == null) {
        break missing;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missing;
      }

      // The last lookup; if it fails, the message names "tvCategoryMainToolbarBasketNumber", the
      // field name rather than the resource id.
      missingId = "tvCategoryMainToolbarBasketNumber";
      CustomTextView tvCategoryMainToolbarBasketNumber = rootView.findViewById(R.id.tv_category_main_toolbar_basket_number);
      if (tvCategoryMainToolbarBasketNumber == null) {
        break missing;
      }

      // Reached only after all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a CustomFrameLayout.
      return new FragmentCategoryBinding((CustomFrameLayout) rootView, appBarLayout,
          btnToolbarHomeBasket, containerCategory, imageviewToolbarHomeProfile, llNoInternet,
          recyclerViewFrCategory, swiprefreshCategoryMain, toolbar,
          tvCategoryMainToolbarBasketNumber);
    }
    // Only reachable by a break, e.g. a layout without ll_no_internet gives "Missing required view
    // with ID: llNoInternet".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
