package ir.draritra.paymentmodule.Model.request;

import android.app.Activity;

import ir.draritra.paymentmodule.Helper.DeviceInfo;

/**
 * Asks the module's server for the charge (PIN) amounts of each operator.
 */
public class ChargeItemsRequest {
    private final String deviceId;
    private final String appVersion;

    public ChargeItemsRequest(Activity activity) {
        deviceId = DeviceInfo.getDeviceId(activity);
        appVersion = DeviceInfo.getAppVersion(activity);
    }
}
