/*
 * Builds the coupon check as a POST wrapped in a CustomObservable, without sending it. body() puts
 * code, order, customer, anonymous code and store into JSON. Both body() and Api are
 * package-visible, so IsDiscountCouponValidConnectionNew sends the identical request.
 */
package com.zalvitro.connection.basket;

import com.zalvitro.base.CustomMasterRetrofitConnection;
import com.zalvitro.base.CustomObservable;
import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.webapiresponse.basket.DiscountCodeResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Checks a discount coupon against a basket, used through call().
 */
public class IsDiscountCouponValidConnection<T extends WebApiErrorInterface> extends CustomMasterRetrofitConnection<T> {

    /**
     * Nothing is sent until the wrapped Observable is subscribed to.
     */
    public CustomObservable getDiscountCouponProduct(String code, long orderId, Long customerId, String anonymousCode, long storeId) {
        return new CustomObservable<>(initRetrofit("https://app.shop.example/").create(Api.class)
                .isValid(makeRequestBody(body(code, orderId, customerId, anonymousCode, storeId))));
    }

    /**
     * A null code, customerId or anonymousCode removes that key, since each goes through the
     * Object overload of put. A JSONException is printed, and the keys put so far are kept.
     */
    static JSONObject body(String code, long orderId, Long customerId, String anonymousCode, long storeId) {
        JSONObject body = new JSONObject();
        try {
            body.put("code", code);
            body.put("orderId", orderId);
            body.put("customerId", customerId);
            body.put("anonymousCode", anonymousCode);
            body.put("storeId", storeId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return body;
    }

    interface Api {
        @POST("/C/ShoppingCart/IsDiscountCouponValid")
        Observable<DiscountCodeResponse> isValid(@Body RequestBody body);
    }
}
