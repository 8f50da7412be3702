/*
 * Analytics event logged as BASKET_SUBMISSION with the customer id, the cart id, the item count
 * and the cart's two totals.
 */
package com.zalvitro.utility.firebase_events;

import android.content.Context;
import android.os.Bundle;

public class BasketSubmissionEventHandler extends MasterFirebaseEventHandler {

    private final long customerId;
    private final int shoppingCartId;
    /**
     * Item count is held and sent as a String, exactly as the caller formats it, not as a number.
     */
    private final String noOfItems;
    private final long totalPrice;
    private final long totalOkPrice;

    public BasketSubmissionEventHandler(final Context context,
                                        final long customerId, final int shoppingCartId, final String noOfItems, final long totalPrice, final long totalOkPrice) {
        super(context);
        this.customerId = customerId;
        this.shoppingCartId = shoppingCartId;
        this.noOfItems = noOfItems;
        this.totalPrice = totalPrice;
        this.totalOkPrice = totalOkPrice;
    }

    @Override
    protected Bundle createBundle() {
        final Bundle bundle = new Bundle();
        // Capitalized key names such as CustomerID match those of AddressSubmissionEventHandler.
        bundle.putLong("CustomerID", customerId);
        bundle.putInt("ShoppingCartID", shoppingCartId);
        bundle.putString("NoOfItems", noOfItems);
        bundle.putLong("TotalPrice", totalPrice);
        // Both totals are taken straight from the caller; no amount is computed here.
        bundle.putLong("TotalOKPrice", totalOkPrice);
        return bundle;
    }

    @Override
    protected String getEventName() {
        return "BASKET_SUBMISSION";
    }
}
