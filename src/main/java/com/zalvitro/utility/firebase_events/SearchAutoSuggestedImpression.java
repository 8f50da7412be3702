/*
 * Builds a SEARCH_AUTOSUGGESTED_IMPRESSION event for an autosuggested search item. Unlike the
 * other events in this package, its values are mutable fields filled through setters after
 * construction. createBundle reads whatever the fields hold when it runs, so the setters must be
 * called before it.
 */
package com.zalvitro.utility.firebase_events;

import android.content.Context;
import android.os.Bundle;

public class SearchAutoSuggestedImpression extends MasterFirebaseEventHandler {

    /**
     * A field that was never set keeps its Java default. A missing string is stored as a null
     * value, and a missing type or rank goes in as 0.
     */
    private String searchTerm;
    private int searchItemType;
    private String searchItemName;
    private int searchItemRank;

    public SearchAutoSuggestedImpression(Context context) {
        super(context);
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

    /**
     * The setters can be called again to reuse one instance for another suggestion, and the next
     * createBundle call reflects the latest values.
     */
    public void setSearchTerm(String searchTerm) {
        this.searchTerm = searchTerm;
    }

    public void setSearchItemType(int searchItemType) {
        this.searchItemType = searchItemType;
    }

    public void setSearchItemName(String searchItemName) {
        this.searchItemName = searchItemName;
    }

    public void setSearchItemRank(int searchItemRank) {
        this.searchItemRank = searchItemRank;
    }

    @Override
    protected String getEventName() {

        return "SEARCH_AUTOSUGGESTED_IMPRESSION";
    }
}
