/*
 * Records a SORT_BY_ITEM_TAPPED event that pairs the current search term with the ID of the sort
 * option that was tapped. Both values are fixed in the constructor.
 */
package com.zalvitro.utility.firebase_events;

import android.content.Context;
import android.os.Bundle;

public class SortByItemTappedEventHandler extends MasterFirebaseEventHandler {

    private final String searchTerm;
    private final long sortByItemId;

    public SortByItemTappedEventHandler(Context context, String searchTerm, long sortByItemId) {

        super(context);
        this.searchTerm = searchTerm;
        this.sortByItemId = sortByItemId;
    }

    @Override
    protected Bundle createBundle() {

        Bundle bundle = new Bundle();
        bundle.putString("search_term", searchTerm);
        // The ID is logged as a raw long; nothing here maps it to a name or checks that it is
        // valid.
        bundle.putLong("sort_by_item_id", sortByItemId);

        return bundle;
    }

    @Override
    protected String getEventName() {

        return "SORT_BY_ITEM_TAPPED";
    }
}
