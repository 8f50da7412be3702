/*
 * Records a tap on a category entry in the instant search results as an analytics event. The
 * search term, the entry's rank, and the category id and name are stored at construction. They are
 * exposed through the createBundle and getEventName overrides of MasterFirebaseEventHandler.
 */
package com.zalvitro.utility.firebase_events;

import android.content.Context;
import android.os.Bundle;

public class CategoryResultItemTappedInInstantSearchEventHandler extends MasterFirebaseEventHandler {

    private final String searchTerm;
    private final String categoryName;
    private final long rankInResultList;
    private final long categoryId;

    /**
     * The argument order differs from the field order: rank comes before category id, and the
     * category name comes last, so callers must match this signature rather than the field list.
     */
    public CategoryResultItemTappedInInstantSearchEventHandler(Context context, String searchTerm, long rankInResultList, long categoryId, String categoryName) {
        super(context);

        this.searchTerm = searchTerm;
        this.rankInResultList = rankInResultList;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
    }

    @Override
    protected Bundle createBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("search_term", searchTerm);
        bundle.putString("category_name", categoryName);
        bundle.putLong("rank_in_result_list", rankInResultList);
        bundle.putLong("category_id", categoryId);
        return bundle;
    }

    @Override
    protected String getEventName() {
        return "CATEGORY_ITEM_TAPPED_IN_INSTANT_SEARCH";
    }
}
