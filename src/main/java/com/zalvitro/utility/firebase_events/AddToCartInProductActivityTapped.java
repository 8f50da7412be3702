/*
 * Analytics event for an add-to-cart tap on the product screen. The constructor captures the
 * product details. The base class's sendEvent turns them into a bundle logged as
 * ADD_TO_CART_IN_PRODUCT_ACTIVITY_TAPPED.
 */
package com.zalvitro.utility.firebase_events;

import android.content.Context;
import android.os.Bundle;

public class AddToCartInProductActivityTapped extends MasterFirebaseEventHandler {

    private final long productId;
    private final String productName;
    private final String finalPrice;
    private final String discountPercent;

    public AddToCartInProductActivityTapped(final Context context, final long productId, final String productName, final String finalPrice, final String discountPercent) {
        super(context);
        this.productId = productId;
        this.productName = productName;
        this.finalPrice = finalPrice;
        this.discountPercent = discountPercent;
    }

    @Override
    protected Bundle createBundle() {
        // Uses the same four keys as AddToCartInUsualProductsTapped; price and discount are sent
        // as the strings given, with no parsing.
        Bundle bundle = new Bundle();
        bundle.putLong("product_id", productId);
        bundle.putString("product_name", productName);
        bundle.putString("final_price", finalPrice);
        bundle.putString("discount_percent", discountPercent);
        return bundle;
    }

    @Override
    protected String getEventName() {
        return "ADD_TO_CART_IN_PRODUCT_ACTIVITY_TAPPED";
    }
}
