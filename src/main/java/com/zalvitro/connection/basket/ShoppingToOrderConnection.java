/*
 * Converts the basket into an order with one POST and passes the created order to the listener.
 * ShoppingToOrder hands its twelve arguments to the static body(), which writes them as JSON keys
 * of the same names. body() also turns the shipping cost list into a JSON array through Gson, and
 * ShoppingToOrderConnectionV2 reuses it for its own endpoint. The request runs on the io
 * scheduler, and handleResponse runs on the main thread.
 */
package com.zalvitro.connection.basket;

import com.google.gson.Gson;
import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.basket.WebApiShoppingToOrderInterface;
import com.zalvitro.model.ShippingCostSettings;
import com.zalvitro.model.webapiresponse.basket.ShoppingToOrderResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Turns the customer's basket into an order; the listener gets the new order.
 */
public class ShoppingToOrderConnection<T extends WebApiShoppingToOrderInterface> extends MasterRetrofitConnection<T> {

    /**
     * Arguments keep the same order as body()'s parameters. Swapping two same-typed ids, such as
     * shoppingCartId and addressId, would still compile but send the values under the wrong keys.
     */
    public Disposable ShoppingToOrder(int shoppingCartId, int addressId, String description, String transferee, long customerId,
                                      int paymentTypeId, Long specialPointDiscount, Long pointDiscount, long discountCodeId,
                                      long clubDiscountType, long shoppingTime, ArrayList<ShippingCostSettings> shippingCostSettings) {
        return initRetrofit("https://app.shop.example/")
                .create(Api.class)
                .shoppingToOrder(makeRequestBody(body(shoppingCartId, addressId, description, transferee, customerId, paymentTypeId,
                        specialPointDiscount, pointDiscount, discountCodeId, clubDiscountType, shoppingTime, shippingCostSettings)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    /**
     * description, transferee, specialPointDiscount and pointDiscount go through put's Object
     * overload. A null one is therefore left out of the body rather than sent as null.
     */
    static JSONObject body(int shoppingCartId, int addressId, String description, String transferee, long customerId,
                           int paymentTypeId, Long specialPointDiscount, Long pointDiscount, long discountCodeId,
                           long clubDiscountType, long shoppingTime, ArrayList<ShippingCostSettings> shippingCostSettings) {
        JSONObject body = new JSONObject();
        try {
            body.put("shoppingCartId", shoppingCartId);
            body.put("addressId", addressId);
            body.put("description", description);
            body.put("transferee", transferee);
            body.put("customerId", customerId);
            body.put("paymentTypeId", paymentTypeId);
            body.put("specialPointDiscount", specialPointDiscount);
            body.put("pointDiscount", pointDiscount);
            body.put("discountCodeId", discountCodeId);
            body.put("clubDiscountType", clubDiscountType);
            body.put("shoppingTime", shoppingTime);
            // Gson writes the list as JSON text that JSONArray parses back, so it nests as a real
            // array, and an empty list gives []. A null list makes Gson produce the text null,
            // which JSONArray rejects with a JSONException. Because this is the last put, the body
            // then has every other key but no shippingCostSettings.
            body.put("shippingCostSettings", new JSONArray(new Gson().toJson(shippingCostSettings)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return body;
    }

    /**
     * Passes only the order taken from response.data, whereas V2 passes the whole response;
     * nothing is passed when responseIsOk fails or no listener is set.
     */
    public void handleResponse(ShoppingToOrderResponse response) {
        if (responseIsOk(response) && mWebApiListener != null) {
            mWebApiListener.dataReceive(response.data.getOrder());
        }
    }

    interface Api {
        @POST("/C/ShoppingCart/ShoppingToOrder")
        Observable<ShoppingToOrderResponse> shoppingToOrder(@Body RequestBody body);
    }
}
