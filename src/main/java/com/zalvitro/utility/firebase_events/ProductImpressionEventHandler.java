/*
 * Records a PRODUCT_IMPRESSION event for one product shown in a list. It holds the search term,
 * product ID and name, rank, price and discount as text, sort type and category, all set once in
 * the constructor. createBundle copies these nine values under snake_case keys, and the key set is
 * the same as the one ProductViewTappedEventHandler uses.
 */
package com.zalvitro.utility.firebase_events;

import android.content.Context;
import android.os.Bundle;

public class ProductImpressionEventHandler extends MasterFirebaseEventHandler {

    private final String searchTerm;
    private final long productId;
    private final String productName;
    private final long rankInProductList;
    private final String finalPrice;
    private final String discountPercent;
    private final int sortType;
    private final String categoryName;
    private final long categoryId;

    /**
     * rankInProductList comes before finalPrice and discountPercent here, which is the reverse of
     * ProductViewTappedEventHandler. Because the types differ (long vs String), putting the
     * arguments in the wrong order fails to compile instead of swapping values.
     */
    public ProductImpressionEventHandler(Context context, String searchTerm, long productId, String productName, long rankInProductList, String finalPrice, String discountPercent, int sortType, String categoryName, long categoryId) {

        super(context);
        this.searchTerm = searchTerm;
        this.productId = productId;
        this.productName = productName;
        this.rankInProductList = rankInProductList;
        this.finalPrice = finalPrice;
        this.discountPercent = discountPercent;
        this.sortType = sortType;
        this.categoryName = categoryName;
        this.categoryId = categoryId;
    }

    @Override
    protected Bundle createBundle() {

        Bundle bundle = new Bundle();
        bundle.putString("search_term", searchTerm);
        bundle.putLong("product_id", productId);
        bundle.putString("product_name", productName);
        bundle.putLong("rank_in_product_list", rankInProductList);
        // Price and discount are stored as the caller's strings, so any formatting in them is
        // logged unchanged rather than as numbers.
        bundle.putString("final_price", finalPrice);
        bundle.putString("discount_percent", discountPercent);
        bundle.putInt("sort_type", sortType);
        bundle.putString("category_name", categoryName);
        bundle.putLong("category_id", categoryId);

        return bundle;
    }

    @Override
    protected String getEventName() {

        return "PRODUCT_IMPRESSION";
    }
}
