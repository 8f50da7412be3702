/*
 * Wraps the wish list product layout, whose root is a CustomLinearLayout, and exposes seven
 * required child views. These include a basket count text, a back image, a title and a container
 * for product rows. The inflate overloads create the tree and hand it to bind, which validates
 * each view by id and only then calls the private constructor. Once built, the instance just holds
 * final references.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvitro.R;
import com.zalvitro.customview.CustomFrameLayout;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;

public final class FragmentWishListProductBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is distinct from llContainerWishListProducts, which has the same type
   * but is found by its own id.
   */
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutUpdateProfile;

  @NonNull
  public final CustomFrameLayout btnToolbarWishListBasket;

  @NonNull
  public final CustomImageView imageviewWishlistitemproductToolbarBack;

  @NonNull
  public final CustomLinearLayout llContainerWishListProducts;

  @NonNull
  public final CustomTextView textviewWishListToolbarBasketCount;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextViewBold tvWishItemTitle;

  /**
   * Positional parameters: llContainerWishListProducts shares its type with the root, so passing
   * the root in that slot would compile but bind the wrong view.
   */
  private FragmentWishListProductBinding(@NonNull CustomLinearLayout rootView,
      @NonNull AppBarLayout appBarLayoutUpdateProfile,
      @NonNull CustomFrameLayout btnToolbarWishListBasket,
      @NonNull CustomImageView imageviewWishlistitemproductToolbarBack,
      @NonNull CustomLinearLayout llContainerWishListProducts,
      @NonNull CustomTextView textviewWishListToolbarBasketCount, @NonNull Toolbar toolbar,
      @NonNull CustomTextViewBold tvWishItemTitle) {
    this.rootView = rootView;
    this.appBarLayoutUpdateProfile = appBarLayoutUpdateProfile;
    this.btnToolbarWishListBasket = btnToolbarWishListBasket;
    this.imageviewWishlistitemproductToolbarBack = imageviewWishlistitemproductToolbarBack;
    this.llContainerWishListProducts = llContainerWishListProducts;
    this.textviewWishListToolbarBasketCount = textviewWishListToolbarBasketCount;
    this.toolbar = toolbar;
    this.tvWishItemTitle = tvWishItemTitle;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWishListProductBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWishListProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only influences layout parameters here. The optional attach below needs a
    // non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_wish_list_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWishListProductBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in declaration order and search the whole tree under the root. The first null
    // records its field name and breaks to the throw.
    missingId: {
      id = R.id.appBarLayout_update_profile;
      AppBarLayout appBarLayoutUpdateProfile = rootView.findViewById(id);
      if (appBarLayoutUpdateProfile == null) {
        missingId = "appBarLayoutUpdateProfile";
        break missingId;
      }

      // The resource id and the reported name differ in form. For example, a missing
      // btn_toolbar_Wish_list_basket is reported as "btnToolbarWishListBasket".
      id = R.id.btn_toolbar_Wish_list_basket;
      CustomFrameLayout btnToolbarWishListBasket = rootView.findViewById(id);
      if (btnToolbarWishListBasket == null) {
        missingId = "btnToolbarWishListBasket";
        break missingId;
      }

      id = R.id.imageview_wishlistitemproduct_toolbar_back;
      CustomImageView imageviewWishlistitemproductToolbarBack = rootView.findViewById(id);
      if (imageviewWishlistitemproductToolbarBack == null) {
        missingId = "imageviewWishlistitemproductToolbarBack";
        break missingId;
      }

      id = R.id.ll_container_wish_list_products;
      CustomLinearLayout llContainerWishListProducts = rootView.findViewById(id);
      if (llContainerWishListProducts == null) {
        missingId = "llContainerWishListProducts";
        break missingId;
      }

      id = R.id.textview_Wish_list_toolbar_basket_count;
      CustomTextView textviewWishListToolbarBasketCount = rootView.findViewById(id);
      if (textviewWishListToolbarBasketCount == null) {
        missingId = "textviewWishListToolbarBasketCount";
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

      // Reached only when all seven views resolved. The cast throws ClassCastException if the root
      // is not a CustomLinearLayout.
      return new FragmentWishListProductBinding((CustomLinearLayout) rootView,
          appBarLayoutUpdateProfile, btnToolbarWishListBasket,
          imageviewWishlistitemproductToolbarBack, llContainerWishListProducts,
          textviewWishListToolbarBasketCount, toolbar, tvWishItemTitle);
    }
    // Names just the first absent view; views after it in lookup order are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
