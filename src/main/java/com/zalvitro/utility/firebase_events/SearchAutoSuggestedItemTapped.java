/*
 * Records a SEARCH_AUTOSUGGESTED_ITEM_TAPPED event with the same four keys as
 * SearchAutoSuggestedImpression. Here every value comes through the constructor and is final, so
 * one instance always describes the same tap.
 */
package com.zalvitro.utility.firebase_events;

import android.content.Context;
import android.os.Bundle;

public class SearchAutoSuggestedItemTapped extends MasterFirebaseEventHandler {

    private final String searchTerm;
    private final int searchItemType;
    private final String searchItemName;
    private final int searchItemRank;

    /**
     * searchItemType and searchItemRank are stored as plain ints with no range checks. Any value,
     * including a negative one, is logged exactly as passed.
     */
    public SearchAutoSuggestedItemTapped(Context context, String searchTerm, int searchItemType, String searchItemName, int searchItemRank) {

        super(context);
        this.searchTerm = searchTerm;
        this.searchItemType = searchItemType;
        this.searchItemName = searchItemName;
        this.searchItemRank = searchItemRank;
    }

    @Override
    protected Bundle createBundle() {

        Bundle bundle = new Bundle();
        bundle.putString("search_term", searchTerm);
        bundle.putInt("search_item_type", searchItemType);
        bundle.putString("search_item_name", searchItemName);
        bundle.putInt("search_item_rank", searchItemRank);

        return bundle;
    }

    @Override
    protected String getEventName() {

        return "SEARCH_AUTOSUGGESTED_ITEM_TAPPED";
    }
}
