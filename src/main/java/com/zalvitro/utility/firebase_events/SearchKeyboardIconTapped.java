/*
 * Records a SEARCH_KEYBOARD_ICON_TAPPED event whose only parameter is the search term given at
 * construction.
 */
package com.zalvitro.utility.firebase_events;

import android.content.Context;
import android.os.Bundle;

public class SearchKeyboardIconTapped extends MasterFirebaseEventHandler {

    private final String searchTerm;

    public SearchKeyboardIconTapped(Context context, String searchTerm) {

        super(context);
        this.searchTerm = searchTerm;
    }

    @Override
    protected Bundle createBundle() {

        // The search_term key matches the one used by the icon, sort and zero-result events in
        // this package.
        Bundle bundle = new Bundle();
        bundle.putString("search_term", searchTerm);

        return bundle;
    }

    @Override
    protected String getEventName() {

        return "SEARCH_KEYBOARD_ICON_TAPPED";
    }
}
