/*
 * A card to be saved with the server: its token, CVV2, expiry and PAN, plus a device description
 * passed in as a string. The device id is read from the activity when the object is built.
 */
package ir.draritra.paymentmodule.Model.request.cardinfo;

import android.app.Activity;

import ir.draritra.paymentmodule.Helper.DeviceInfo;

/**
 * A card to keep for later payments from this device (the "save card" option).
 */
public class CardInfoRequest {
    private final String token;
    private final String cvv2;
    private final String expireDate;
    private final String pan;
    private final String requestBody;
    private final String deviceId;

    public CardInfoRequest(Activity activity, String token, String cvv2, String expireDate, String pan, String requestBody) {
        this.token = token;
        this.cvv2 = cvv2;
        this.expireDate = expireDate;
        this.pan = pan;
        this.requestBody = requestBody;
        this.deviceId = DeviceInfo.getDeviceId(activity);
    }
}
