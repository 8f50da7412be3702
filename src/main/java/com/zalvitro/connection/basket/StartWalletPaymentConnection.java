/*
 * Starts a wallet payment with a POST to StartWalletPayment and gives the listener the whole
 * response. Its listener and response types are those of StartPaymentInAppConnection. Its method
 * also has the same name, StartPaymentInApp, so the two classes are called the same way with
 * different arguments.
 */
package com.zalvitro.connection.basket;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.basket.InAppApiStartPaymentInterface;
import com.zalvitro.model.inappapiresponse.StartPaymentInAppResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Pays an order from the customer's wallet.
 */
public class StartWalletPaymentConnection<T extends InAppApiStartPaymentInterface> extends MasterRetrofitConnection<T> {

    /**
     * mobile is the only argument that can be null, and a null mobile removes its key through
     * put's Object overload. The other four keys are always written unless put throws.
     */
    public Disposable StartPaymentInApp(String mobile, long orderId, int transactionType, int paymentGatewayId, int deviceType) {
        JSONObject body = new JSONObject();
        try {
            body.put("mobile", mobile);
            body.put("orderId", orderId);
            body.put("transactionType", transactionType);
            body.put("paymentGatewayId", paymentGatewayId);
            body.put("deviceType", deviceType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return initRetrofit("https://app.shop.example/")
                .create(Api.class)
                .startWalletPayment(makeRequestBody(body))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    /**
     * Skipped when responseIsOk fails or no listener is set.
     */
    public void handleResponse(StartPaymentInAppResponse response) {
        if (responseIsOk(response) && mWebApiListener != null) {
            mWebApiListener.dataReceive(response);
        }
    }

    interface Api {
        /**
         * This is the same path as StartWalletPaymentConnectionNew, but the body carries mobile
         * and paymentGatewayId where that class sends itemType.
         */
        @POST("/C/CustomerPayment/StartWalletPayment")
        Observable<StartPaymentInAppResponse> startWalletPayment(@Body RequestBody body);
    }
}
