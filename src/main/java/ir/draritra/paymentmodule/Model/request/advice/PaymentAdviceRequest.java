/*
 * Bundles what the server needs to settle one payment: the PaymentRequest with the card data, the
 * terminal, merchant, order and invoice ids, the settlement split, extra data, the device type and
 * the buy-token flags. Apart from the app token, each field is stored as given and never changed.
 */
package ir.draritra.paymentmodule.Model.request.advice;

import android.app.Activity;

import ir.draritra.paymentmodule.Helper.DeviceInfo;
import ir.draritra.paymentmodule.Model.request.PaymentRequest;
import ir.draritra.paymentmodule.Multiplexing;

/**
 * A whole payment as the module's server takes it: the card part and the merchant's side of it.
 */
public class PaymentAdviceRequest {
    private final PaymentRequest payment;
    private final String terminalId;
    private final String pan;
    private final String merchantId;
    private final String orderId;
    private final String invoiceId;
    private final Multiplexing multiplex;
    private final String additionalData;
    private final int deviceType;
    private final boolean withBuyToken;
    private final String buyToken;
    private final boolean getTokenToAdvice;
    private final String appToken;

    public PaymentAdviceRequest(Activity activity, PaymentRequest payment, String terminalId, String pan,
                                String merchantId, String orderId, String invoiceId, Multiplexing multiplex,
                                String additionalData, int deviceType, boolean withBuyToken, String buyToken,
                                boolean getTokenToAdvice) {
        this.payment = payment;
        this.terminalId = terminalId;
        this.pan = pan;
        this.merchantId = merchantId;
        this.orderId = orderId;
        this.invoiceId = invoiceId;
        this.multiplex = multiplex;
        this.additionalData = additionalData;
        this.deviceType = deviceType;
        this.withBuyToken = withBuyToken;
        this.buyToken = buyToken;
        this.getTokenToAdvice = getTokenToAdvice;
        // The app token is the only value read from the activity. It is read once, here, and the
        // activity itself is not kept.
        this.appToken = DeviceInfo.getAppToken(activity);
    }
}
