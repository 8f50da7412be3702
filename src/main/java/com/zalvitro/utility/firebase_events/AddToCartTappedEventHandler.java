/*
 * Analytics event for an add-to-cart tap in a product list. Besides the product id, name, price
 * and discount, it carries the search term, the sort type, the category and the product's rank in
 * the list. The base class's sendEvent calls createBundle, appends the store ids and logs the
 * result as ADD_TO_CART_TAPPED.
 */
package com.zalvitro.utility.firebase_events;

import android.content.Context;
import android.os.Bundle;

public class AddToCartTappedEventHandler extends MasterFirebaseEventHandler {

    private final String searchTerm;
    private final long productId;
    private final String productName;
    private final String finalPrice;
    private final int sortType;
    private final String discountPercent;
    private final String categoryName;
    private final int categoryId;
    private final long rankInProductList;

    public AddToCartTappedEventHandler(final Context context, final String searchTerm,
                                         final long productId,
                                         final String productName, final String finalPrice,
                                         final int sortType,
                                         final String discountPercent,
                                         final String categoryName, final int categoryId,
                                         final long rankInProductList) {
        super(context);
        this.searchTerm = searchTerm;
        this.productId = productId;
        this.productName = productName;
        this.finalPrice = finalPrice;
        this.sortType = sortType;
        this.discountPercent = discountPercent;
        this.categoryName = categoryName;
        this.categoryId = categoryId;
        this.rankInProductList = rankInProductList;
    }

    @Override
    protected Bundle createBundle() {
        Bundle bundle = new Bundle();
        // KEY_SEARCH_TERM comes from the base class, so every event that carries a search term
        // logs it under the same key, search_term.
        bundle.putString(KEY_SEARCH_TERM, searchTerm);
        bundle.putLong("product_id", productId);
        bundle.putString("product_name", productName);
        // Sort type and category id are stored as ints, while product id and rank are stored as
        // longs.
        bundle.putInt("sort_type", sortType);
        bundle.putString("category_name", categoryName);
        bundle.putInt("category_id", categoryId);
        bundle.putString("final_price", finalPrice);
        bundle.putString("discount_percent", discountPercent);
        // Rank is logged exactly as the caller passes it, with no offset applied.
        bundle.putLong("rank_in_product_list", rankInProductList);
        return bundle;
    }

    @Override
    protected String getEventName() {
        return "ADD_TO_CART_TAPPED";
    }
}
