package ir.draritra.paymentmodule.Model.request;

import android.app.Activity;

import ir.draritra.paymentmodule.Helper.DeviceInfo;

/**
 * The card part of a payment. A saved card is sent by its token; cardMode 2 carries the service codes in place of
 * expiry and CVV2, 4 a card typed in full.
 */
public class PaymentRequest {
    private final String pin2;
    private final String pan;
    private final String expireDate;
    private final String cvv2;
    private final Long amount;
    private final String deviceId;
    private final String token;
    private final int cardMode;
    private final String appVersion;

    public PaymentRequest(Activity activity, String pin2, String pan, String expireDate, String cvv2, Long amount,
                          String deviceId, String token, int cardMode) {
        this.pin2 = pin2;
        this.pan = pan;
        this.expireDate = expireDate;
        this.cvv2 = cvv2;
        this.amount = amount;
        this.deviceId = deviceId;
        this.token = token;
        this.cardMode = cardMode;
        this.appVersion = DeviceInfo.getAppVersion(activity);
    }

    public String getPan() {
        return pan;
    }
}
