/*
 * Records a SEARCH_ICON_TAPPED event whose only parameter is the search term given at
 * construction.
 */
package com.zalvitro.utility.firebase_events;

import android.content.Context;
import android.os.Bundle;

public class SearchIconTappedEventHandler extends MasterFirebaseEventHandler {

    private final String searchTerm;

    public SearchIconTappedEventHandler(Context context, String searchTerm) {

        super(context);
        this.searchTerm = searchTerm;
    }

    @Override
    protected Bundle createBundle() {

        // A null term is still put in the bundle, as a null value under search_term.
        Bundle bundle = new Bundle();
        bundle.putString("search_term", searchTerm);

        return bundle;
    }

    @Override
    protected String getEventName() {

        return "SEARCH_ICON_TAPPED";
    }
}
