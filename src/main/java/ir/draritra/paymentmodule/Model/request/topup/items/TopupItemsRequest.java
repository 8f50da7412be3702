package ir.draritra.paymentmodule.Model.request.topup.items;

import android.app.Activity;

import ir.draritra.paymentmodule.Helper.DeviceInfo;

/**
 * Asks the module's server for the direct charges (type "1") or the internet packages (type "2").
 */
public class TopupItemsRequest {
    private final String type;
    private final String deviceId;
    private final String appVersion;

    public TopupItemsRequest(Activity activity, String type) {
        this.type = type;
        deviceId = DeviceInfo.getDeviceId(activity);
        appVersion = DeviceInfo.getAppVersion(activity);
    }
}
