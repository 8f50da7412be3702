/*
 * Analytics event logged as CROSS_SELL_ITEM_VIEW_TAPPED. It records the tapped cross-sell item's
 * product id, the parent product id, the item's price, its rank in the cross-sell list and the
 * search term. The base class adds the store ids before logging.
 */
package com.zalvitro.utility.firebase_events;

import android.content.Context;
import android.os.Bundle;

public class CrossSellItemViewTappedEventHandler extends MasterFirebaseEventHandler {

    private final String searchTerm;
    private final long crossSellItemProductId;
    private final long parentProductId;
    /**
     * Price is kept and sent as the caller's string, not as a number.
     */
    private final String price;
    private final long rankInCrossSellList;

    public CrossSellItemViewTappedEventHandler(final Context context, final String searchTerm,
                                               final long crossSellItemProductId,
                                               final long parentProductId,
                                               final String price,
                                               final long rankInCrossSellList) {
        super(context);
        this.searchTerm = searchTerm;
        this.crossSellItemProductId = crossSellItemProductId;
        this.parentProductId = parentProductId;
        this.price = price;
        this.rankInCrossSellList = rankInCrossSellList;
    }

    @Override
    protected Bundle createBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_SEARCH_TERM, searchTerm);
        bundle.putLong("cross_sell_item_product_id", crossSellItemProductId);
        bundle.putLong("parent_product_id", parentProductId);
        bundle.putString("price", price);
        // Rank is logged as a long exactly as passed, with no offset.
        bundle.putLong("rank_in_cross_sell_list", rankInCrossSellList);
        return bundle;
    }

    @Override
    protected String getEventName() {
        return "CROSS_SELL_ITEM_VIEW_TAPPED";
    }
}
