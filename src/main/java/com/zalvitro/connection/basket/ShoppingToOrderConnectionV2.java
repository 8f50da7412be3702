/*
 * Sends the same order body as ShoppingToOrderConnection to the ShoppingToOrderV2 path and gives
 * the listener the whole response instead of just the order. It declares its own Api because only
 * the path differs. Reusing ShoppingToOrderConnection.body() means both endpoints always receive
 * identical keys.
 */
package com.zalvitro.connection.basket;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.basket.WebApiShoppingToOrderInterfaceV2;
import com.zalvitro.model.ShippingCostSettings;
import com.zalvitro.model.webapiresponse.basket.ShoppingToOrderResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Same body as ShoppingToOrderConnection; the listener gets the whole response.
 */
public class ShoppingToOrderConnectionV2<T extends WebApiShoppingToOrderInterfaceV2> extends MasterRetrofitConnection<T> {

    /**
     * Arguments pass straight through to body() in the same order. Null strings or Longs are left
     * out of the JSON, and a null shipping list leaves out shippingCostSettings, as traced in
     * body(). The call runs on the io scheduler, with results on the main thread.
     */
    public Disposable ShoppingToOrder(int shoppingCartId, int addressId, String description, String transferee, long customerId,
                                      int paymentTypeId, Long specialPointDiscount, Long pointDiscount, long discountCodeId,
                                      long clubDiscountType, long shoppingTime, ArrayList<ShippingCostSettings> shippingCostSettings) {
        return initRetrofit("https://app.shop.example/")
                .create(Api.class)
                .shoppingToOrder(makeRequestBody(ShoppingToOrderConnection.body(shoppingCartId, addressId, description, transferee,
                        customerId, paymentTypeId, specialPointDiscount, pointDiscount, discountCodeId, clubDiscountType,
                        shoppingTime, shippingCostSettings)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    /**
     * Forwards the full response, which still holds the order in its data. Nothing is forwarded
     * when responseIsOk fails or no listener is set.
     */
    public void handleResponse(ShoppingToOrderResponse response) {
        if (responseIsOk(response) && mWebApiListener != null) {
            mWebApiListener.dataReceive(response);
        }
    }

    interface Api {
        @POST("/C/ShoppingCart/ShoppingToOrderV2")
        Observable<ShoppingToOrderResponse> shoppingToOrder(@Body RequestBody body);
    }
}
