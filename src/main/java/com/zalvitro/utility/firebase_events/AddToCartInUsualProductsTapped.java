/*
 * Analytics event for an add-to-cart tap in the usual-products list. Its bundle uses the same keys
 * as the product-screen event, and only the logged event name differs.
 */
package com.zalvitro.utility.firebase_events;

import android.content.Context;
import android.os.Bundle;

public class AddToCartInUsualProductsTapped extends MasterFirebaseEventHandler {

    private final long productId;
    private final String productName;
    private final String finalPrice;
    private final String discountPercent;

    public AddToCartInUsualProductsTapped(final Context context, final long productId, final String productName, final String finalPrice, final String discountPercent) {
        super(context);
        this.productId = productId;
        this.productName = productName;
        this.finalPrice = finalPrice;
        this.discountPercent = discountPercent;
    }

    @Override
    protected Bundle createBundle() {
        // Price and discount go out as the strings given; a null string is stored under its key as
        // a null value.
        Bundle bundle = new Bundle();
        bundle.putLong("product_id", productId);
        bundle.putString("product_name", productName);
        bundle.putString("final_price", finalPrice);
        bundle.putString("discount_percent", discountPercent);
        return bundle;
    }

    @Override
    protected String getEventName() {
        return "ADD_TO_CART_IN_USUAL_PRODUCTS_TAPPED";
    }
}
