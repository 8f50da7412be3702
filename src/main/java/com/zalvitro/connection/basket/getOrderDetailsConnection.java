/*
 * Builds a GET for an order's payment summary and wraps it in a CustomObservable; nothing is sent
 * until it is subscribed to.
 */
package com.zalvitro.connection.basket;

import com.zalvitro.base.CustomMasterRetrofitConnection;
import com.zalvitro.base.CustomObservable;
import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.webapiresponse.basket.OrderDetailsResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The payment summary of an order, used through call().
 */
public class getOrderDetailsConnection<T extends WebApiErrorInterface> extends CustomMasterRetrofitConnection<T> {

    /**
     * Retrofit omits customerId or orderId from the query string when either is null, because both
     * are boxed Longs.
     */
    public CustomObservable getAll(Long customerId, Long orderId) {
        return new CustomObservable<>(initRetrofit("https://app.shop.example/").create(Api.class).getAll(customerId, orderId));
    }

    interface Api {
        @GET("/C/CustomerOrder/GetOrderPaymentDetailSummary")
        Observable<OrderDetailsResponse> getAll(@Query("customerId") Long customerId, @Query("orderId") Long orderId);
    }
}
