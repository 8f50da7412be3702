/*
 * Binds the row_wish_list_products layout, a CustomFrameLayout root holding llContainerNoResult,
 * llProductDetailsSimilar and rowWishListProductsMore containers, a RecyclerView and a bold text
 * view. Both inflate overloads end in bind. bind resolves these five views in declared order
 * against the root and stops at the first absent one with a NullPointerException naming it. Only
 * when all five exist does the private constructor store them, so the public final fields are
 * never null.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomFrameLayout;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextViewBold;

public final class RowWishListProductsBinding implements ViewBinding {
  /**
   * The same view passed to bind, cast to CustomFrameLayout; a root of another type fails that
   * cast with ClassCastException.
   */
  @NonNull
  private final CustomFrameLayout rootView;

  @NonNull
  public final CustomLinearLayout llContainerNoResult;

  @NonNull
  public final CustomLinearLayout llProductDetailsSimilar;

  @NonNull
  public final RecyclerView recyclerViewRowWishProducts;

  @NonNull
  public final CustomLinearLayout rowWishListProductsMore;

  @NonNull
  public final CustomTextViewBold tvRowWishListProducts;

  private RowWishListProductsBinding(@NonNull CustomFrameLayout rootView,
      @NonNull CustomLinearLayout llContainerNoResult,
      @NonNull CustomLinearLayout llProductDetailsSimilar,
      @NonNull RecyclerView recyclerViewRowWishProducts,
      @NonNull CustomLinearLayout rowWishListProductsMore,
      @NonNull CustomTextViewBold tvRowWishListProducts) {
    this.rootView = rootView;
    this.llContainerNoResult = llContainerNoResult;
    this.llProductDetailsSimilar = llProductDetailsSimilar;
    this.recyclerViewRowWishProducts = recyclerViewRowWishProducts;
    this.rowWishListProductsMore = rowWishListProductsMore;
    this.tvRowWishListProducts = tvRowWishListProducts;
  }

  @Override
  @NonNull
  public CustomFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWishListProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller attaches getRoot itself and the root's XML
    // layout params are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWishListProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachToRoot false makes the inflater return the
    // row root, which bind needs.
    View root = inflater.inflate(R.layout.row_wish_list_products, parent, false);
    // Manual attach after inflation; requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWishListProductsBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup sets missingId first; e.g. if only R.id.recyclerView_row_wish_products is
    // absent, the first two lookups pass, the third breaks, and the last two are never searched.
    missingId: {
      missingId = "llContainerNoResult";
      CustomLinearLayout llContainerNoResult = rootView.findViewById(R.id.ll_container_noResult);
      if (llContainerNoResult == null) {
        break missingId;
      }

      missingId = "llProductDetailsSimilar";
      CustomLinearLayout llProductDetailsSimilar = rootView.findViewById(R.id.ll_product_details_similar);
      if (llProductDetailsSimilar == null) {
        break missingId;
      }

      missingId = "recyclerViewRowWishProducts";
      RecyclerView recyclerViewRowWishProducts = rootView.findViewById(R.id.recyclerView_row_wish_products);
      if (recyclerViewRowWishProducts == null) {
        break missingId;
      }

      missingId = "rowWishListProductsMore";
      CustomLinearLayout rowWishListProductsMore = rootView.findViewById(R.id.row_wish_list_products_more);
      if (rowWishListProductsMore == null) {
        break missingId;
      }

      missingId = "tvRowWishListProducts";
      CustomTextViewBold tvRowWishListProducts = rootView.findViewById(R.id.tv_row_wish_list_products);
      if (tvRowWishListProducts == null) {
        break missingId;
      }

      return new RowWishListProductsBinding((CustomFrameLayout) rootView, llContainerNoResult,
          llProductDetailsSimilar, recyclerViewRowWishProducts, rowWishListProductsMore,
          tvRowWishListProducts);
    }
    // Reached only by a break, so missingId always holds the name of a view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
