/*
 * Wraps the wish item list layout, whose root is a ConstraintLayout, and exposes ten required
 * child views as final public fields. Both inflate overloads end in bind, and bind can also be
 * called on an existing tree. bind resolves the views one at a time and stops at the first id that
 * resolves to nothing, so a partly bound object is never returned. After construction the binding
 * only hands out references and holds no other state.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.appbar.AppBarLayout;
import com.zalvitro.R;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextViewBold;

public final class FragmentWishItemListBinding implements ViewBinding {
  /**
   * The view given to bind, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutWishList;

  @NonNull
  public final CustomCardView btnBuyList;

  @NonNull
  public final CustomCardView btnWishListAdd;

  @NonNull
  public final CustomImageView btnWishlistVoiceSearch;

  /**
   * A FloatingActionButton from the com.github.clans.fab library, not the Material Components
   * class.
   */
  @NonNull
  public final FloatingActionButton imageviewWishlistitemToolbarAdd;

  @NonNull
  public final CustomImageView imageviewWishlistitemToolbarBack;

  @NonNull
  public final CustomLinearLayout llWishListNolistItem;

  @NonNull
  public final RecyclerView recyclerViewWishListItem;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextViewBold tvWishItemTitle;

  /**
   * Arguments are matched by position. btnBuyList and btnWishListAdd share a type, and so do
   * btnWishlistVoiceSearch and imageviewWishlistitemToolbarBack, so swapping either pair still
   * compiles but binds the wrong views.
   */
  private FragmentWishItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayoutWishList, @NonNull CustomCardView btnBuyList,
      @NonNull CustomCardView btnWishListAdd, @NonNull CustomImageView btnWishlistVoiceSearch,
      @NonNull FloatingActionButton imageviewWishlistitemToolbarAdd,
      @NonNull CustomImageView imageviewWishlistitemToolbarBack,
      @NonNull CustomLinearLayout llWishListNolistItem,
      @NonNull RecyclerView recyclerViewWishListItem, @NonNull Toolbar toolbar,
      @NonNull CustomTextViewBold tvWishItemTitle) {
    this.rootView = rootView;
    this.appBarLayoutWishList = appBarLayoutWishList;
    this.btnBuyList = btnBuyList;
    this.btnWishListAdd = btnWishListAdd;
    this.btnWishlistVoiceSearch = btnWishlistVoiceSearch;
    this.imageviewWishlistitemToolbarAdd = imageviewWishlistitemToolbarAdd;
    this.imageviewWishlistitemToolbarBack = imageviewWishlistitemToolbarBack;
    this.llWishListNolistItem = llWishListNolistItem;
    this.recyclerViewWishListItem = recyclerViewWishListItem;
    this.toolbar = toolbar;
    this.tvWishItemTitle = tvWishItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWishItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so no parent layout parameters apply and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWishItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Attaching happens separately below, and
    // only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wish_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWishItemListBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // findViewById searches the root and all of its descendants, so each view may sit at any
    // depth. The lookups run in declaration order, and the first null breaks out of the block with
    // its field name recorded.
    missingId: {
      id = R.id.appBarLayout_wish_list;
      AppBarLayout appBarLayoutWishList = rootView.findViewById(id);
      if (appBarLayoutWishList == null) {
        missingId = "appBarLayoutWishList";
        break missingId;
      }

      id = R.id.btn_buy_list;
      CustomCardView btnBuyList = rootView.findViewById(id);
      if (btnBuyList == null) {
        missingId = "btnBuyList";
        break missingId;
      }

      id = R.id.btn_wish_list_add;
      CustomCardView btnWishListAdd = rootView.findViewById(id);
      if (btnWishListAdd == null) {
        missingId = "btnWishListAdd";
        break missingId;
      }

      id = R.id.btn_wishlist_voice_search;
      CustomImageView btnWishlistVoiceSearch = rootView.findViewById(id);
      if (btnWishlistVoiceSearch == null) {
        missingId = "btnWishlistVoiceSearch";
        break missingId;
      }

      id = R.id.imageview_wishlistitem_toolbar_add;
      FloatingActionButton imageviewWishlistitemToolbarAdd = rootView.findViewById(id);
      if (imageviewWishlistitemToolbarAdd == null) {
        missingId = "imageviewWishlistitemToolbarAdd";
        break missingId;
      }

      id = R.id.imageview_wishlistitem_toolbar_back;
      CustomImageView imageviewWishlistitemToolbarBack = rootView.findViewById(id);
      if (imageviewWishlistitemToolbarBack == null) {
        missingId = "imageviewWishlistitemToolbarBack";
        break missingId;
      }

      // Lookups use resource ids, but the error text uses the field name. For example, a missing
      // ll_wish_list_nolistItem is reported as llWishListNolistItem.
      id = R.id.ll_wish_list_nolistItem;
      CustomLinearLayout llWishListNolistItem = rootView.findViewById(id);
      if (llWishListNolistItem == null) {
        missingId = "llWishListNolistItem";
        break missingId;
      }

      id = R.id.recyclerView_wish_list_item;
      RecyclerView recyclerViewWishListItem = rootView.findViewById(id);
      if (recyclerViewWishListItem == null) {
        missingId = "recyclerViewWishListItem";
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }

      id = R.id.tv_wish_item_title;
      CustomTextViewBold tvWishItemTitle = rootView.findViewById(id);
      if (tvWishItemTitle == null) {
        missingId = "tvWishItemTitle";
        break missingId;
      }

      // Throws ClassCastException if the root of the tree is not a ConstraintLayout.
      return new FragmentWishItemListBinding((ConstraintLayout) rootView, appBarLayoutWishList,
          btnBuyList, btnWishListAdd, btnWishlistVoiceSearch, imageviewWishlistitemToolbarAdd,
          imageviewWishlistitemToolbarBack, llWishListNolistItem, recyclerViewWishListItem, toolbar,
          tvWishItemTitle);
    }
    // Only the first missing view is named; later views are never looked up once one fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
