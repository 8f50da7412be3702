/*
 * Base for the analytics events. A subclass supplies a parameter bundle and an event name.
 * sendEvent adds the store id and store type id of the first saved place, then logs the bundle
 * through FirebaseAnalytics using the context given at construction.
 */
package com.zalvitro.utility.firebase_events;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalvitro.model.Place;
import com.zalvitro.repository.place.PlaceBL;

public abstract class MasterFirebaseEventHandler {

    private final Context context;

    protected MasterFirebaseEventHandler(final Context context) {
        this.context = context;
    }

    public void sendEvent() {
        final Bundle bundle = createBundle();
        // Added after createBundle, so these two keys overwrite any key of the same name a
        // subclass puts.
        bundle.putInt(KEY_STORE_ID, provideStoreId());
        bundle.putInt(KEY_STORE_TYPE_ID, provideStoreTypeId());
        FirebaseAnalytics.getInstance(context).logEvent(getEventName(), bundle);
    }

    private static int provideStoreId() {
        // PlaceBL is queried separately for each id; with no saved place, both ids fall back to 0.
        final Place place = PlaceBL.getInstance().getFirstPlace();
        return place != null ? place.getStoreId() : 0;
    }

    private static int provideStoreTypeId() {
        final Place place = PlaceBL.getInstance().getFirstPlace();
        return place != null ? place.getStoreTypeId() : 0;
    }

    protected abstract Bundle createBundle();

    protected abstract String getEventName();

    protected static final String KEY_SEARCH_TERM = "search_term";

    private static final String KEY_STORE_ID = "store_id";
    private static final String KEY_STORE_TYPE_ID = "store_type_id";
}
