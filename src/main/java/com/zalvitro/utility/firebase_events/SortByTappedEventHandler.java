/*
 * Records a SORT_BY_TAPPED event that carries only the search term that was active when the sort
 * control was tapped.
 */
package com.zalvitro.utility.firebase_events;

import android.content.Context;
import android.os.Bundle;

public class SortByTappedEventHandler extends MasterFirebaseEventHandler {

    private final String searchTerm;

    public SortByTappedEventHandler(Context context, String searchTerm) {

        super(context);
        this.searchTerm = searchTerm;
    }

    @Override
    protected Bundle createBundle() {

        Bundle bundle = new Bundle();
        // The term is stored as given, so an empty or null term is logged that way too.
        bundle.putString("search_term", searchTerm);

        return bundle;
    }

    @Override
    protected String getEventName() {

        return "SORT_BY_TAPPED";
    }
}
