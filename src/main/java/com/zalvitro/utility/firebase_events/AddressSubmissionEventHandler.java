/*
 * Analytics event logged as ADDRESS_SUBMISSION with the customer id and the submitted address's
 * latitude and longitude.
 */
package com.zalvitro.utility.firebase_events;

import android.content.Context;
import android.os.Bundle;

public class AddressSubmissionEventHandler extends MasterFirebaseEventHandler {

    private final long customerId;
    private final double lat;
    private final double lng;

    public AddressSubmissionEventHandler(final Context context,
                                         final long customerId,
                                         final double lat,
                                         final double lng) {
        super(context);
        this.customerId = customerId;
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    protected Bundle createBundle() {
        final Bundle bundle = new Bundle();
        // Keys here are capitalized (CustomerID, Lat, Long), unlike the snake_case keys of the tap
        // events; reports must match this exact spelling.
        bundle.putLong("CustomerID", customerId);
        bundle.putDouble("Lat", lat);
        bundle.putDouble("Long", lng);
        return bundle;
    }

    @Override
    protected String getEventName() {
        return "ADDRESS_SUBMISSION";
    }
}
