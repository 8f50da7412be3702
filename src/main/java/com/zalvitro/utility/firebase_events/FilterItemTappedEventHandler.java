/*
 * Analytics event logged as FILTER_ITEM_TAPPED with the search term and the name of the chosen
 * filter item.
 */
package com.zalvitro.utility.firebase_events;

import android.content.Context;
import android.os.Bundle;

public class FilterItemTappedEventHandler extends MasterFirebaseEventHandler {

    private final String searchTerm;
    private final String filterItemName;

    public FilterItemTappedEventHandler(final Context context, final String searchTerm, final String filterItemName) {
        super(context);
        this.searchTerm = searchTerm;
        this.filterItemName = filterItemName;
    }

    @Override
    protected Bundle createBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_SEARCH_TERM, searchTerm);
        // The item name is sent as given; FilterTappedEventHandler logs the same search term
        // without any item.
        bundle.putString("filter_item_name", filterItemName);
        return bundle;
    }

    @Override
    protected String getEventName() {
        return "FILTER_ITEM_TAPPED";
    }
}
