/*
 * Records a ZERO_RESULT_PAGE_LOADED event with the search term that returned no results as its
 * single parameter.
 */
package com.zalvitro.utility.firebase_events;

import android.content.Context;
import android.os.Bundle;

public class ZeroResultPageLoadedEventHandler extends MasterFirebaseEventHandler {

    private final String searchTerm;

    public ZeroResultPageLoadedEventHandler(Context context, String searchTerm) {

        super(context);
        this.searchTerm = searchTerm;
    }

    @Override
    protected Bundle createBundle() {

        Bundle bundle = new Bundle();
        // The key is search_term, the same one the search and sort events use, so the term appears
        // under one key across those events.
        bundle.putString("search_term", searchTerm);

        return bundle;
    }

    @Override
    protected String getEventName() {

        return "ZERO_RESULT_PAGE_LOADED";
    }
}
