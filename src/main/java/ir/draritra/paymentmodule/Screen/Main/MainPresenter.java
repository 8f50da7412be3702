/*
 * Keeps one map that describes the service being paid; the chosen public constructor fills it on
 * top of the shared private one. body() serializes that map next to each request's fields and the
 * app token. Callbacks from init, pay and saveCard toggle the view's progress, report failures as
 * exit errors, and feed the view the merchant data and the receipt. A successful save registers
 * the phone with DeviceInfo, and shouldHideAddCard later checks that registration.
 */
package ir.draritra.paymentmodule.Screen.Main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import ir.draritra.paymentmodule.Helper.AppLogger;
import ir.draritra.paymentmodule.Helper.DeviceInfo;
import ir.draritra.paymentmodule.Model.request.PaymentRequest;
import ir.draritra.paymentmodule.Model.response.BaseResponse;
import ir.draritra.paymentmodule.Model.response.PaymentInfo;
import ir.draritra.paymentmodule.Model.response.merchant.MerchantInfo;
import ir.draritra.paymentmodule.Model.response.travel.TravelTypeModel;
import ir.draritra.paymentmodule.Multiplexing;
import ir.draritra.paymentmodule.Rest.RestCallbacks;
import ir.draritra.paymentmodule.Rest.RestClient;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Runs a payment on the module's server: Init (merchant, card entry mode, saved cards, the price of a direct charge
 * or package), then Pay, then Card/Save when the user asked to keep the card. Every request carries the service
 * being paid (its type and the ids the caller gave), and the result goes back to the calling activity with the
 * receipt's fields as string extras.
 */
public class MainPresenter implements MainContract.Presenter {
    private static final Gson GSON = new Gson();

    private final Activity activity;
    private final MainContract.View2 view;
    private final String phoneNumber;
    /**
     * Ordered by insertion, so the serialized "service" object lists the shared keys first and
     * then each constructor's own keys.
     */
    private final Map<String, Object> service = new LinkedHashMap<>();

    /**
     * The type codes the public constructors pass are 1 purchase, 4 purchase with buy token, 2
     * bill, 3 charge, 5 freeway toll and 7 internet package.
     */
    private MainPresenter(Activity activity, MainContract.View2 view, int type, String appId, String terminalId,
                          String merchantId, String phoneNumber, boolean tokenToAdvice) {
        this.activity = activity;
        this.view = view;
        this.phoneNumber = phoneNumber;
        service.put("type", type);
        service.put("appId", appId);
        service.put("terminalId", terminalId);
        service.put("merchantId", merchantId);
        service.put("phoneNumber", phoneNumber);
        // Sent under the key "getTokenToAdvice", not under the parameter's name.
        service.put("getTokenToAdvice", tokenToAdvice);
    }

    /**
     * Purchase.
     */
    public MainPresenter(Activity activity, MainContract.View2 view, String appId, String terminalId, String merchantId,
                         String phoneNumber, Multiplexing multiplexing, boolean tokenToAdvice, String invoiceId) {
        this(activity, view, 1, appId, terminalId, merchantId, phoneNumber, tokenToAdvice);
        service.put("invoiceId", invoiceId);
        // The Multiplexing object is serialized by Gson together with the rest of the map.
        service.put("multiplex", multiplexing);
    }

    /**
     * Purchase with the merchant's buy token.
     */
    public MainPresenter(Activity activity, MainContract.View2 view, String appId, String terminalId, String merchantId,
                         String buyToken, String phoneNumber, boolean tokenToAdvice) {
        this(activity, view, 4, appId, terminalId, merchantId, phoneNumber, tokenToAdvice);
        service.put("buyToken", buyToken);
    }

    /**
     * Bill.
     */
    public MainPresenter(Activity activity, MainContract.View2 view, String appId, String terminalId, String merchantId,
                         String phoneNumber, boolean tokenToAdvice, String payId, String billId) {
        this(activity, view, 2, appId, terminalId, merchantId, phoneNumber, tokenToAdvice);
        service.put("billId", billId);
        service.put("payId", payId);
    }

    /**
     * Charge (PIN), or direct charge when topupServiceCode is given.
     */
    public MainPresenter(Activity activity, MainContract.View2 view, String appId, String terminalId, String merchantId,
                         String phoneNumber, boolean tokenToAdvice, String providerId, long chargeAmount,
                         String targetPhoneNumber, Integer topupServiceCode) {
        this(activity, view, 3, appId, terminalId, merchantId, phoneNumber, tokenToAdvice);
        service.put("providerId", providerId);
        // The long is boxed into the map, so it goes out as a JSON number.
        service.put("chargeAmount", chargeAmount);
        service.put("targetPhoneNumber", targetPhoneNumber);
        service.put("topupServiceCode", topupServiceCode);
    }

    /**
     * Freeway toll.
     */
    public MainPresenter(Activity activity, MainContract.View2 view, String appId, String terminalId, String merchantId,
                         String phoneNumber, boolean tokenToAdvice, String nationalCode, int travelTypeCode,
                         TravelTypeModel travelTypes) {
        this(activity, view, 5, appId, terminalId, merchantId, phoneNumber, tokenToAdvice);
        service.put("nationalCode", nationalCode);
        service.put("travelTypeCode", travelTypeCode);
    }

    /**
     * Internet package.
     */
    public MainPresenter(Activity activity, MainContract.View2 view, String appId, String terminalId, String merchantId,
                         String phoneNumber, boolean tokenToAdvice, String providerId, String targetPhoneNumber,
                         Integer topupServiceCode) {
        this(activity, view, 7, appId, terminalId, merchantId, phoneNumber, tokenToAdvice);
        service.put("providerId", providerId);
        service.put("targetPhoneNumber", targetPhoneNumber);
        service.put("topupServiceCode", topupServiceCode);
    }

    /**
     * Puts the request's own fields at top level, then adds "service" and "appToken" last,
     * replacing any request fields with those names. A null request, as in init, gives a body with
     * just these two.
     */
    private JsonObject body(Object request) {
        JsonObject body = request == null ? new JsonObject() : GSON.toJsonTree(request).getAsJsonObject();
        body.add("service", GSON.toJsonTree(service));
        body.addProperty("appToken", DeviceInfo.getAppToken(activity));
        return body;
    }

    @Override
    public void init() {
        view.showProgress(true);
        // On error the view gets an exit error; on success each optional part of the merchant data
        // is applied only when present.
        RestClient.post("api/v0/Payment/Init", body(null), MerchantInfo.class, new RestCallbacks.Listener<MerchantInfo>() {
            @Override
            public void onError(String errorMessage) {
                view.showProgress(false);
                view.showExitError(errorMessage);
            }

            @Override
            public void onSuccess(MerchantInfo info) {
                view.showProgress(false);
                view.showMerchantInfo(info);
                // Validation, saved cards and the service name are each optional; a missing one
                // leaves that part of the view as it was.
                if (info.getValidation() != null) {
                    view.applyValidation(info.getValidation());
                }
                if (info.getCards() != null) {
                    view.setBankSuggestions(info.getCards());
                }
                if (info.getServiceName() != null) {
                    // When the server names a service, that name and the amount are shown through
                    // showTravelInfo.
                    view.showTravelInfo(info.getServiceName(), info.getAmount());
                }
                // The cancel timer starts only after a successful Init, once the merchant data is
                // on screen.
                view.startCancelTimer();
            }
        });
    }

    @Override
    public void pay() {
        // The payment request is built before the progress shows; the advice request derived from
        // it is what gets posted.
        PaymentRequest payment = view.buildPaymentRequest();
        view.showProgress(true);
        RestClient.post("api/v0/Payment/Pay", body(view.buildPaymentAdviceRequest(payment)), PaymentInfo.class,
                new RestCallbacks.Listener<PaymentInfo>() {
                    @Override
                    public void onError(String errorMessage) {
                        view.showProgress(false);
                        view.showExitError(errorMessage);
                    }

                    @Override
                    public void onSuccess(PaymentInfo info) {
                        view.showProgress(false);
                        // The result is set before the optional save and before the receipt, so
                        // the receipt's close button returns SUCCESS with these extras whatever
                        // the save does.
                        sendResult(MainContract.MainResult.SUCCESS, receipt(info));
                        if (view.isAddCardChecked()) {
                            // Posted without waiting for an answer; the receipt below appears at
                            // once.
                            saveCard();
                        }
                        view.showPaymentResult(info);
                    }
                });
    }

    /**
     * A failure is only logged and never changes the result already set. A success records the
     * phone through DeviceInfo, so shouldHideAddCard stops hiding the option for that phone.
     */
    private void saveCard() {
        RestClient.post("api/v0/Card/Save", body(view.buildCardInfoRequest()), BaseResponse.class,
                new RestCallbacks.Listener<BaseResponse>() {
                    @Override
                    public void onError(String errorMessage) {
                        AppLogger.log("card not saved: " + errorMessage);
                    }

                    @Override
                    public void onSuccess(BaseResponse res) {
                        // Registers the phoneNumber field given to the constructor.
                        DeviceInfo.registerPhone(activity, phoneNumber);
                    }
                });
    }

    /**
     * Every extra is a string: resCode goes through String.valueOf, and the other fields are
     * copied as they are, nulls included.
     */
    private static Bundle receipt(PaymentInfo info) {
        Bundle bundle = new Bundle();
        bundle.putString("resCode", String.valueOf(info.getResCode()));
        bundle.putString("amount", info.amount);
        bundle.putString("PaymentToken", info.PaymentToken);
        bundle.putString("referenceNo", info.referenceNo);
        bundle.putString("traceNo", info.traceNo);
        bundle.putString("bankName", info.bankName);
        bundle.putString("transactionType", info.transactionType);
        bundle.putString("storeName", info.storeName);
        bundle.putString("terminalId", info.terminalId);
        bundle.putString("merchantNo", info.merchantNo);
        bundle.putString("date", info.date);
        bundle.putString("billId", info.billId);
        bundle.putString("payId", info.payId);
        bundle.putString("chargeSerial", info.chargeSerial);
        bundle.putString("chargePin", info.chargePin);
        return bundle;
    }

    /**
     * An empty or null bundle sends no data.
     */
    @Override
    public void sendResult(MainContract.MainResult result, Bundle data) {
        // Only sets the code and extras; the activity is not finished here.
        activity.setResult(result.code, data == null || data.isEmpty() ? null : new Intent().putExtras(data));
    }

    /**
     * With card saving by SMS, the option is offered only for a phone a card was already saved for.
     */
    @Override
    public boolean shouldHideAddCard(Context context, String phoneNumber) {
        // Uses the argument, not the phoneNumber field. Returns true, which hides the option,
        // until saveCard has registered that phone.
        return !DeviceInfo.isPhoneRegistered(context, phoneNumber);
    }

    @Override
    public Bitmap decodeLogo(String logo) {
        // Base64.decode throws IllegalArgumentException on malformed input, and BitmapFactory
        // returns null for bytes that are not a decodable image.
        byte[] bytes = Base64.decode(logo, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
