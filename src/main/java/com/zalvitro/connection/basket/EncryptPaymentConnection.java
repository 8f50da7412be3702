/*
 * Builds the encrypt-payment POST without sending it. getEncriptPayment puts the three ids into a
 * JSON body through body() and turns it into a request body with the inherited makeRequestBody. It
 * then wraps the Retrofit Observable in a CustomObservable. body() and Api are package-visible, so
 * EncryptPaymentConnectionNew sends the same request.
 */
package com.zalvitro.connection.basket;

import com.zalvitro.base.CustomMasterRetrofitConnection;
import com.zalvitro.base.CustomObservable;
import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.webapiresponse.basket.EncryptPaymentResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Gets the encrypted token that opens the bank's payment page for an order, used through call().
 * Callers name the response type as the type argument.
 */
public class EncryptPaymentConnection<T> extends CustomMasterRetrofitConnection<WebApiErrorInterface> {

    /**
     * Creating the Observable sends nothing; the request goes out only once something subscribes
     * to it.
     */
    public CustomObservable getEncriptPayment(long orderId, long paymentGatewayId, int deviceType) {
        return new CustomObservable<>(initRetrofit("https://app.shop.example/").create(Api.class)
                .encryptPayment(makeRequestBody(body(orderId, paymentGatewayId, deviceType))));
    }

    /**
     * The keys are fixed as orderId, paymentGatewayId and deviceType. A JSONException is only
     * printed, and the object is returned with the keys put before it.
     */
    static JSONObject body(long orderId, long paymentGatewayId, int deviceType) {
        JSONObject body = new JSONObject();
        try {
            body.put("orderId", orderId);
            body.put("paymentGatewayId", paymentGatewayId);
            body.put("deviceType", deviceType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return body;
    }

    interface Api {
        @POST("/C/CustomerPayment/EncryptPayment")
        Observable<EncryptPaymentResponse> encryptPayment(@Body RequestBody body);
    }
}
