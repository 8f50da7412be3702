/*
 * Turns a customer ID and a device ID into the parameters of an OTP_DONE event, handing both to
 * the MasterFirebaseEventHandler base through its createBundle and getEventName overrides.
 */
package com.zalvitro.utility.firebase_events;

import android.content.Context;
import android.os.Bundle;

public class OtpDoneEventHandler extends MasterFirebaseEventHandler {

    private final long customerId;
    private final String deviceId;

    public OtpDoneEventHandler(Context context, long customerId, String deviceId) {

        super(context);
        this.customerId = customerId;
        this.deviceId = deviceId;
    }

    @Override
    protected Bundle createBundle() {

        // Each call builds a fresh Bundle, so a caller that edits one returned bundle does not
        // change later ones.
        Bundle bundle = new Bundle();
        bundle.putLong("CustomerID", customerId);
        bundle.putString("device_id", deviceId);

        return bundle;
    }

    @Override
    protected String getEventName() {

        return "OTP_DONE";
    }


}
