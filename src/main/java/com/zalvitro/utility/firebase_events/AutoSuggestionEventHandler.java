/*
 * Analytics event logged as SEARCH_AUTO_SUGGESTED with the typed search term and the number of
 * suggestions returned for it.
 */
package com.zalvitro.utility.firebase_events;

import android.content.Context;
import android.os.Bundle;

public class AutoSuggestionEventHandler extends MasterFirebaseEventHandler {

    private final String searchTerm;
    private final long numberOfResults;

    public AutoSuggestionEventHandler(final Context context, final String searchTerm, final long numberOfResults) {
        super(context);
        this.searchTerm = searchTerm;
        this.numberOfResults = numberOfResults;
    }

    @Override
    protected Bundle createBundle() {
        Bundle bundle = new Bundle();
        // Shares the base class's search_term key with the other search-related events.
        bundle.putString(KEY_SEARCH_TERM, searchTerm);
        bundle.putLong("number_of_results", numberOfResults);
        return bundle;
    }

    @Override
    protected String getEventName() {
        return "SEARCH_AUTO_SUGGESTED";
    }
}
