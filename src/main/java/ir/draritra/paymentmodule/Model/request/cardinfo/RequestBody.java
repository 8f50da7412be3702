package ir.draritra.paymentmodule.Model.request.cardinfo;

import android.os.Build;

/**
 * The device a card is saved from, sent as JSON inside CardInfoRequest.
 */
public class RequestBody {
    private final String os = "Android " + Build.VERSION.RELEASE;
    private final String model = Build.MODEL;
}
