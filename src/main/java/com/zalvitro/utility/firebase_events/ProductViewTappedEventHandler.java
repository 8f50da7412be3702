/*
 * Records a PRODUCT_VIEW_TAPPED event when a listed product is tapped. It carries the same nine
 * parameters, under the same bundle keys, as ProductImpressionEventHandler. All values are final
 * and fixed at construction, so each instance describes one tap.
 */
package com.zalvitro.utility.firebase_events;

import android.content.Context;
import android.os.Bundle;

public class ProductViewTappedEventHandler extends MasterFirebaseEventHandler {

    private final String searchTerm;
    private final long productId;
    private final String productName;
    private final String finalPrice;
    private final String discountPercent;
    private final long rankInProductList;
    private final int sortType;
    private final String categoryName;
    private final long categoryId;

    /**
     * The argument order puts finalPrice and discountPercent before rankInProductList. Code that
     * builds both this event and the impression event from the same data must reorder the
     * arguments.
     */
    public ProductViewTappedEventHandler(Context context, String searchTerm, long productId, String productName, String finalPrice, String discountPercent, long rankInProductList, int sortType, String categoryName, long categoryId) {

        super(context);
        this.searchTerm = searchTerm;
        this.productId = productId;
        this.productName = productName;
        this.finalPrice = finalPrice;
        this.discountPercent = discountPercent;
        this.rankInProductList = rankInProductList;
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
        bundle.putString("final_price", finalPrice);
        bundle.putString("discount_percent", discountPercent);
        bundle.putLong("rank_in_product_list", rankInProductList);
        // sortType goes in as a plain int with no range check, so any value the caller passes is
        // logged as given.
        bundle.putInt("sort_type", sortType);
        bundle.putString("category_name", categoryName);
        bundle.putLong("category_id", categoryId);

        return bundle;
    }

    @Override
    protected String getEventName() {

        return "PRODUCT_VIEW_TAPPED";
    }
}
