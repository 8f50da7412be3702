/*
 * Analytics event logged as CROSS_SELL_ITEM_MORE_PRODUCTS_TAPPED with the search term and the
 * parent product id.
 */
package com.zalvitro.utility.firebase_events;

import android.content.Context;
import android.os.Bundle;

public class CrossSellItemMoreProductsTappedEventHandler extends MasterFirebaseEventHandler {

    private final String searchTerm;
    private final long parentProductId;

    public CrossSellItemMoreProductsTappedEventHandler(final Context context, final String searchTerm, final long parentProductId) {
        super(context);
        this.searchTerm = searchTerm;
        this.parentProductId = parentProductId;
    }

    @Override
    protected Bundle createBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_SEARCH_TERM, searchTerm);
        // parent_product_id is the same key CrossSellItemViewTappedEventHandler logs, so both
        // events carry the parent product under one name.
        bundle.putLong("parent_product_id", parentProductId);
        return bundle;
    }

    @Override
    protected String getEventName() {
        return "CROSS_SELL_ITEM_MORE_PRODUCTS_TAPPED";
    }
}
