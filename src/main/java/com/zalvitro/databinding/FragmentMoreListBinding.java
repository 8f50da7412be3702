/*
 * Binds the fragment_more_list layout, rooted in a CustomLinearLayout, to nine typed views: an app
 * bar and toolbar, two back and title controls, a framed control with a count text view, a
 * no-result container, a RecyclerView and a SwipyRefreshLayout from an external library. Callers
 * obtain an instance either by inflating through one of the inflate methods, which then call bind,
 * or by calling bind on a tree they inflated themselves. bind checks the views one at a time in a
 * fixed order and only constructs the binding when all nine are present; the first absent one ends
 * the check with a NullPointerException carrying its field name.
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

import com.google.android.material.appbar.AppBarLayout;
import com.zalvitro.R;
import com.zalvitro.customview.CustomFrameLayout;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Nine public final references plus the private root; none change after construction.
 */
public final class FragmentMoreListBinding implements ViewBinding {
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutProduct;

  @NonNull
  public final CustomImageView btnFrProductMoreBack;

  @NonNull
  public final CustomTextViewBold btnFrProductMoreTitle;

  /**
   * Typed as a CustomFrameLayout, so code treating it as a button works through the view's own
   * click handling.
   */
  @NonNull
  public final CustomFrameLayout btnToolbarMoreListBasket;

  @NonNull
  public final CustomLinearLayout llContainerNoResult;

  @NonNull
  public final RecyclerView recyclerViewMoreList;

  @NonNull
  public final SwipyRefreshLayout swipyRefreshLayoutMoreList;

  @NonNull
  public final CustomTextView textviewToolbarMoreListBasketCount;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so each argument has passed bind's null check before it reaches this constructor.
   */
  private FragmentMoreListBinding(@NonNull CustomLinearLayout rootView,
      @NonNull AppBarLayout appBarLayoutProduct, @NonNull CustomImageView btnFrProductMoreBack,
      @NonNull CustomTextViewBold btnFrProductMoreTitle,
      @NonNull CustomFrameLayout btnToolbarMoreListBasket,
      @NonNull CustomLinearLayout llContainerNoResult,
      @NonNull RecyclerView recyclerViewMoreList,
      @NonNull SwipyRefreshLayout swipyRefreshLayoutMoreList,
      @NonNull CustomTextView textviewToolbarMoreListBasketCount, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayoutProduct = appBarLayoutProduct;
    this.btnFrProductMoreBack = btnFrProductMoreBack;
    this.btnFrProductMoreTitle = btnFrProductMoreTitle;
    this.btnToolbarMoreListBasket = btnToolbarMoreListBasket;
    this.llContainerNoResult = llContainerNoResult;
    this.recyclerViewMoreList = recyclerViewMoreList;
    this.swipyRefreshLayoutMoreList = swipyRefreshLayoutMoreList;
    this.textviewToolbarMoreListBasketCount = textviewToolbarMoreListBasketCount;
    this.toolbar = toolbar;
  }

  /**
   * Returns the view bind was given, typed as CustomLinearLayout.
   */
  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false), giving an unattached root without
   * container-derived layout params.
   */
  @NonNull
  public static FragmentMoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, parent.addView throws NullPointerException.
   */
  @NonNull
  public static FragmentMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater size the root's layout params
    // for parent, while addView below does the attaching only on request.
    View root = inflater.inflate(R.layout.fragment_more_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing any of the nine IDs fails here rather than later when a field is used.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the nine IDs, but the view itself must be a
   * CustomLinearLayout.
   */
  @NonNull
  public static FragmentMoreListBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, missingView names the view that was
    // not found.
    int id;
    String missingView;
    // Breaking out of this block is the only route to the throw; finishing all nine lookups
    // returns from inside it.
    missingId: {
      id = R.id.appBarLayout_product;
      missingView = "appBarLayoutProduct";
      AppBarLayout appBarLayoutProduct = rootView.findViewById(id);
      if (appBarLayoutProduct == null) {
        break missingId;
      }

      id = R.id.btn_fr_product_more_back;
      missingView = "btnFrProductMoreBack";
      CustomImageView btnFrProductMoreBack = rootView.findViewById(id);
      if (btnFrProductMoreBack == null) {
        break missingId;
      }

      id = R.id.btn_fr_product_more_title;
      missingView = "btnFrProductMoreTitle";
      CustomTextViewBold btnFrProductMoreTitle = rootView.findViewById(id);
      if (btnFrProductMoreTitle == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_more_list_basket;
      missingView = "btnToolbarMoreListBasket";
      CustomFrameLayout btnToolbarMoreListBasket = rootView.findViewById(id);
      if (btnToolbarMoreListBasket == null) {
        break missingId;
      }

      id = R.id.ll_container_noResult;
      missingView = "llContainerNoResult";
      // findViewById searches only under rootView, so this ID may also exist in other layouts
      // without conflict; if the tree held two views with it, the first found in the search is
      // bound.
      CustomLinearLayout llContainerNoResult = rootView.findViewById(id);
      if (llContainerNoResult == null) {
        break missingId;
      }

      id = R.id.recyclerView_more_list;
      missingView = "recyclerViewMoreList";
      RecyclerView recyclerViewMoreList = rootView.findViewById(id);
      if (recyclerViewMoreList == null) {
        break missingId;
      }

      id = R.id.swipyRefreshLayout_more_list;
      missingView = "swipyRefreshLayoutMoreList";
      // A SwipyRefreshLayout is required here; any other view type with this ID throws
      // ClassCastException on this assignment.
      SwipyRefreshLayout swipyRefreshLayoutMoreList = rootView.findViewById(id);
      if (swipyRefreshLayoutMoreList == null) {
        break missingId;
      }

      id = R.id.textview_toolbar_more_list_basket_count;
      missingView = "textviewToolbarMoreListBasketCount";
      CustomTextView textviewToolbarMoreListBasketCount = rootView.findViewById(id);
      if (textviewToolbarMoreListBasketCount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingView = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has passed, so a wrong root type shows up here
      // as ClassCastException.
      return new FragmentMoreListBinding((CustomLinearLayout) rootView, appBarLayoutProduct,
          btnFrProductMoreBack, btnFrProductMoreTitle, btnToolbarMoreListBasket, llContainerNoResult,
          recyclerViewMoreList, swipyRefreshLayoutMoreList, textviewToolbarMoreListBasketCount,
          toolbar);
    }
    // Example: a tree lacking textview_toolbar_more_list_basket_count passes seven lookups and
    // fails at the eighth, with the message ending in "textviewToolbarMoreListBasketCount".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
