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

    public Disposable ShoppingToOrder(int storeId, int shippingTypeId, String addressId, String deliveryDate, long totalPrice,
                                      int transactionTypeId, Long discountCode, Long appliedDiscountId, long walletAmount,
                                      long onlineAmount, long cashAmount, ArrayList<ShippingCostSettings> shippingCostSettings) {
        return initRetrofit("https://app.shop.example/")
                .create(Api.class)
                .shoppingToOrder(makeRequestBody(body(storeId, shippingTypeId, addressId, deliveryDate, totalPrice, transactionTypeId,
                        discountCode, appliedDiscountId, walletAmount, onlineAmount, cashAmount, shippingCostSettings)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    static JSONObject body(int storeId, int shippingTypeId, String addressId, String deliveryDate, long totalPrice,
                           int transactionTypeId, Long discountCode, Long appliedDiscountId, long walletAmount,
                           long onlineAmount, long cashAmount, ArrayList<ShippingCostSettings> shippingCostSettings) {
        JSONObject body = new JSONObject();
        try {
            body.put("storeId", storeId);
            body.put("shippingTypeId", shippingTypeId);
            body.put("addressId", addressId);
            body.put("deliveryDate", deliveryDate);
            body.put("totalPrice", totalPrice);
            body.put("transactionTypeId", transactionTypeId);
            body.put("discountCode", discountCode);
            body.put("appliedDiscountId", appliedDiscountId);
            body.put("walletAmount", walletAmount);
            body.put("onlineAmount", onlineAmount);
            body.put("cashAmount", cashAmount);
            body.put("shippingCostSettings", new JSONArray(new Gson().toJson(shippingCostSettings)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return body;
    }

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
