/*
 * Analytics event logged as FILTER_TAPPED whose only parameter of its own is the search term; the
 * base class adds the store ids.
 */
package com.zalvitro.utility.firebase_events;

import android.content.Context;
import android.os.Bundle;

public class FilterTappedEventHandler extends MasterFirebaseEventHandler {

    private final String searchTerm;

    public FilterTappedEventHandler(final Context context, final String searchTerm) {
        super(context);
        this.searchTerm = searchTerm;
    }

    @Override
    protected Bundle createBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_SEARCH_TERM, searchTerm);
        return bundle;
    }

    @Override
    protected String getEventName() {
        return "FILTER_TAPPED";
    }
}
