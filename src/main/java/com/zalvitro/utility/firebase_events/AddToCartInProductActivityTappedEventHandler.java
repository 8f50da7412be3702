/*
 * Packages an add-to-cart tap on a product screen as an analytics event. The constructor captures
 * the product's id, name, price string and discount flag. The createBundle and getEventName
 * overrides then hand these to MasterFirebaseEventHandler as keyed parameters and a fixed event
 * name.
 */
package com.zalvitro.utility.firebase_events;

import android.content.Context;
import android.os.Bundle;

public class AddToCartInProductActivityTappedEventHandler extends MasterFirebaseEventHandler {

    private final long productId;
    private final String productName;
    private final String finalPrice;
    private final boolean hasDiscount;

    public AddToCartInProductActivityTappedEventHandler(Context context, long productId, String productName, String finalPrice, boolean hasDiscount) {
        super(context);

        this.productId = productId;
        this.productName = productName;
        this.finalPrice = finalPrice;
        this.hasDiscount = hasDiscount;
    }

    @Override
    protected Bundle createBundle() {
        Bundle bundle = new Bundle();
        bundle.putLong("product_id", productId);
        bundle.putString("product_name", productName);
        bundle.putString("final_price", finalPrice);
        bundle.putBoolean("has_discount", hasDiscount);
        return bundle;
    }

    @Override
    protected String getEventName() {
        return "ADD_TO_CART_IN_PRODUCT_ACTIVITY_TAPPED";
    }
}
