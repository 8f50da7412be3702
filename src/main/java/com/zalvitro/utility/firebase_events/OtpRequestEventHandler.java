/*
 * Records an OTP_REQUEST event with the mobile number and whether this is a first attempt or a
 * retry. The enum value is turned into a text label before it goes into the bundle next to the
 * number.
 */
package com.zalvitro.utility.firebase_events;

import android.content.Context;
import android.os.Bundle;

public class OtpRequestEventHandler extends MasterFirebaseEventHandler {

    private final String mobileNumber;
    private final RequestType requestType;

    public OtpRequestEventHandler(Context context, String mobileNumber, RequestType requestType) {

        super(context);
        this.mobileNumber = mobileNumber;
        this.requestType = requestType;
    }

    @Override
    protected Bundle createBundle() {

        Bundle bundle = new Bundle();
        bundle.putString("MobileNumber", mobileNumber);
        bundle.putString("RequestType", provideRequestTypeString());

        return bundle;
    }

    /**
     * Any value other than FIRST_TRY falls to "Retry", and that includes null. For example,
     * FIRST_TRY gives "FirstTry", while RETRY or null gives "Retry".
     */
    private String provideRequestTypeString() {

        if (requestType == RequestType.FIRST_TRY)
            return "FirstTry";
        else
            return "Retry";
    }

    @Override
    protected String getEventName() {

        return "OTP_REQUEST";
    }

    public enum RequestType {

        FIRST_TRY,
        RETRY
    }
}
