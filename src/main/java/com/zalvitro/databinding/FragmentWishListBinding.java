/*
 * Wraps the wish list layout, whose root is a CustomFrameLayout, and holds thirteen required child
 * views. These include the toolbar controls, a basket count text, the list, a refresh container
 * and two CustomLinearLayout panels. inflate builds the tree and passes it to bind, or bind works
 * on a tree the caller already has. bind resolves every view by id before constructing, so any
 * field read from an instance is non-null. The fields are final and public, and the binding keeps
 * no other state.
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

import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.appbar.AppBarLayout;
import com.zalvitro.R;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomFrameLayout;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;

public final class FragmentWishListBinding implements ViewBinding {
  /**
   * The tree's root as passed to bind. It has the same type as btnToolbarHomeBasket and
   * containerWishlist but is reached through getRoot rather than a lookup.
   */
  @NonNull
  private final CustomFrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutUpdateProfile;

  @NonNull
  public final CustomImageView btnHomeHelp;

  @NonNull
  public final CustomFrameLayout btnToolbarHomeBasket;

  @NonNull
  public final CustomCardView btnWishListAdd;

  @NonNull
  public final CustomFrameLayout containerWishlist;

  @NonNull
  public final CustomImageView imageviewToolbarHomeProfile;

  @NonNull
  public final FloatingActionButton imageviewWishlistToolbarAdd;

  @NonNull
  public final CustomLinearLayout llNoInternet;

  @NonNull
  public final CustomLinearLayout llWishListNolistItem;

  @NonNull
  public final RecyclerView recyclerViewWishList;

  /**
   * Typed as the androidx SwipeRefreshLayout, unlike the SwipyRefreshLayout used by the wallet
   * charge list binding. Code that drives it must use the androidx API.
   */
  @NonNull
  public final SwipeRefreshLayout swipyRefreshLayout;

  @NonNull
  public final CustomTextView textviewHomeMainToolbarBasketCount;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters are positional and several share a type. There are three CustomFrameLayout values,
   * two CustomImageView and two CustomLinearLayout, so reordering arguments may still compile yet
   * wire llNoInternet to the empty-list panel or similar.
   */
  private FragmentWishListBinding(@NonNull CustomFrameLayout rootView,
      @NonNull AppBarLayout appBarLayoutUpdateProfile, @NonNull CustomImageView btnHomeHelp,
      @NonNull CustomFrameLayout btnToolbarHomeBasket, @NonNull CustomCardView btnWishListAdd,
      @NonNull CustomFrameLayout containerWishlist,
      @NonNull CustomImageView imageviewToolbarHomeProfile,
      @NonNull FloatingActionButton imageviewWishlistToolbarAdd,
      @NonNull CustomLinearLayout llNoInternet, @NonNull CustomLinearLayout llWishListNolistItem,
      @NonNull RecyclerView recyclerViewWishList, @NonNull SwipeRefreshLayout swipyRefreshLayout,
      @NonNull CustomTextView textviewHomeMainToolbarBasketCount, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayoutUpdateProfile = appBarLayoutUpdateProfile;
    this.btnHomeHelp = btnHomeHelp;
    this.btnToolbarHomeBasket = btnToolbarHomeBasket;
    this.btnWishListAdd = btnWishListAdd;
    this.containerWishlist = containerWishlist;
    this.imageviewToolbarHomeProfile = imageviewToolbarHomeProfile;
    this.imageviewWishlistToolbarAdd = imageviewWishlistToolbarAdd;
    this.llNoInternet = llNoInternet;
    this.llWishListNolistItem = llWishListNolistItem;
    this.recyclerViewWishList = recyclerViewWishList;
    this.swipyRefreshLayout = swipyRefreshLayout;
    this.textviewHomeMainToolbarBasketCount = textviewHomeMainToolbarBasketCount;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CustomFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the attach step below can be optional. If attachToParent is
    // true, parent must not be null, because addView would throw.
    View root = inflater.inflate(R.layout.fragment_wish_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWishListBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each of the thirteen lookups checks for null right after it runs. The first failure records
    // that field's name and breaks to the throw, skipping every later lookup.
    missingId: {
      id = R.id.appBarLayout_update_profile;
      AppBarLayout appBarLayoutUpdateProfile = rootView.findViewById(id);
      if (appBarLayoutUpdateProfile == null) {
        missingId = "appBarLayoutUpdateProfile";
        break missingId;
      }

      id = R.id.btn_home_help;
      CustomImageView btnHomeHelp = rootView.findViewById(id);
      if (btnHomeHelp == null) {
        missingId = "btnHomeHelp";
        break missingId;
      }

      id = R.id.btn_toolbar_home_basket;
      CustomFrameLayout btnToolbarHomeBasket = rootView.findViewById(id);
      if (btnToolbarHomeBasket == null) {
        missingId = "btnToolbarHomeBasket";
        break missingId;
      }

      id = R.id.btn_wish_list_add;
      CustomCardView btnWishListAdd = rootView.findViewById(id);
      if (btnWishListAdd == null) {
        missingId = "btnWishListAdd";
        break missingId;
      }

      // containerWishlist is looked up by its own id and is not taken from the root, even though
      // both are CustomFrameLayout.
      id = R.id.container_wishlist;
      CustomFrameLayout containerWishlist = rootView.findViewById(id);
      if (containerWishlist == null) {
        missingId = "containerWishlist";
        break missingId;
      }

      id = R.id.imageview_toolbar_home_profile;
      CustomImageView imageviewToolbarHomeProfile = rootView.findViewById(id);
      if (imageviewToolbarHomeProfile == null) {
        missingId = "imageviewToolbarHomeProfile";
        break missingId;
      }

      id = R.id.imageview_wishlist_toolbar_add;
      FloatingActionButton imageviewWishlistToolbarAdd = rootView.findViewById(id);
      if (imageviewWishlistToolbarAdd == null) {
        missingId = "imageviewWishlistToolbarAdd";
        break missingId;
      }

      id = R.id.ll_no_internet;
      CustomLinearLayout llNoInternet = rootView.findViewById(id);
      if (llNoInternet == null) {
        missingId = "llNoInternet";
        break missingId;
      }

      id = R.id.ll_wish_list_nolistItem;
      CustomLinearLayout llWishListNolistItem = rootView.findViewById(id);
      if (llWishListNolistItem == null) {
        missingId = "llWishListNolistItem";
        break missingId;
      }

      id = R.id.recyclerView_wish_list;
      RecyclerView recyclerViewWishList = rootView.findViewById(id);
      if (recyclerViewWishList == null) {
        missingId = "recyclerViewWishList";
        break missingId;
      }

      // The declared type drives the assignment from findViewById. If the view with this id is not
      // a SwipeRefreshLayout, a ClassCastException is thrown at this point rather than a
      // missing-view error.
      id = R.id.swipyRefresh_layout;
      SwipeRefreshLayout swipyRefreshLayout = rootView.findViewById(id);
      if (swipyRefreshLayout == null) {
        missingId = "swipyRefreshLayout";
        break missingId;
      }

      id = R.id.textview_home_main_toolbar_basket_count;
      CustomTextView textviewHomeMainToolbarBasketCount = rootView.findViewById(id);
      if (textviewHomeMainToolbarBasketCount == null) {
        missingId = "textviewHomeMainToolbarBasketCount";
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }

      // The cast requires the root view to be a CustomFrameLayout; otherwise ClassCastException is
      // thrown.
      return new FragmentWishListBinding((CustomFrameLayout) rootView, appBarLayoutUpdateProfile,
          btnHomeHelp, btnToolbarHomeBasket, btnWishListAdd, containerWishlist,
          imageviewToolbarHomeProfile, imageviewWishlistToolbarAdd, llNoInternet,
          llWishListNolistItem, recyclerViewWishList, swipyRefreshLayout,
          textviewHomeMainToolbarBasketCount, toolbar);
    }
    // missingId is the field name of the first absent view. For example, a tree lacking
    // ll_no_internet and the toolbar reports only "llNoInternet", because that lookup comes
    // earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
