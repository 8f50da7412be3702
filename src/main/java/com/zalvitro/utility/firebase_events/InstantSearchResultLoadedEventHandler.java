/*
 * Reports that instant search results finished loading as an analytics event. The constructor
 * keeps the search term, the result count and two lists of category ids and names. createBundle
 * flattens each list into one delimited string parameter, and getEventName supplies the fixed name
 * for MasterFirebaseEventHandler.
 */
package com.zalvitro.utility.firebase_events;

import android.content.Context;
import android.os.Bundle;

import java.util.List;

public class InstantSearchResultLoadedEventHandler extends MasterFirebaseEventHandler {

    private final String searchTerm;
    private final long numberOfResults;
    private final List<Long> catIds;
    private final List<String> catNames;

    public InstantSearchResultLoadedEventHandler(Context context, String searchTerm, long numberOfResults, List<Long> catIds, List<String> catNames) {
        super(context);

        this.searchTerm = searchTerm;
        this.numberOfResults = numberOfResults;
        this.catIds = catIds;
        this.catNames = catNames;
    }

    @Override
    protected Bundle createBundle() {

        // Both lists must be non-null, because the loops iterate them directly. Each element is
        // followed by a semicolon, so ids [4, 9] become "4;9;" and an empty list gives an empty
        // string.
        StringBuilder ids = new StringBuilder();
        StringBuilder names = new StringBuilder();

        for (Long x : this.catIds) {
            ids.append(x);
            ids.append(';');
        }

        for (String x : this.catNames) {
            names.append(x);
            names.append(';');
        }

        Bundle bundle = new Bundle();
        bundle.putString("search_term", searchTerm);
        bundle.putString("category_names", names.toString());
        bundle.putLong("number_of_results", numberOfResults);
        bundle.putString("category_ids", ids.toString());
        return bundle;
    }

    @Override
    protected String getEventName() {
        return "INSTANT_SEARCH_RESULTS_LOADED";
    }
}
