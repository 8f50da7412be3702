/*
 * Analytics event logged as LOGOUT_ITEM_TAPPED with the mobile number and device id passed in by
 * the caller.
 */
package com.zalvitro.utility.firebase_events;

import android.content.Context;
import android.os.Bundle;

public class LogoutItemTapped extends MasterFirebaseEventHandler {

    private final String mobileNumber;
    private final String deviceId;

    public LogoutItemTapped(Context context, final String mobileNumber, final String deviceId) {
        super(context);
        this.mobileNumber = mobileNumber;
        this.deviceId = deviceId;
    }

    @Override
    protected Bundle createBundle() {
        // Both values go out as strings under mobile_number and device_id; a null is stored as a
        // null value.
        Bundle bundle = new Bundle();
        bundle.putString("mobile_number", mobileNumber);
        bundle.putString("device_id", deviceId);
        return bundle;
    }

    @Override
    protected String getEventName() {
        return "LOGOUT_ITEM_TAPPED";
    }
}
