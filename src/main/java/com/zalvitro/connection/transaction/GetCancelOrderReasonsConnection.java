/*
 * Fetches the list of order-cancellation reasons. The Retrofit interface is created once in the
 * constructor and reused. getCancelOrderReasons returns a new CustomObservable around a fresh GET
 * Observable on each call.
 */
package com.zalvitro.connection.transaction;

import com.zalvitro.base.CustomMasterRetrofitConnection;
import com.zalvitro.base.CustomObservable;
import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.transaction.CancelOrderReasonsResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;

public class GetCancelOrderReasonsConnection<T extends WebApiErrorInterface> extends CustomMasterRetrofitConnection<T> {

    private final CancelOrderReasonsApi interfaceApi;

    interface CancelOrderReasonsApi {
        @GET("/C/CustomerOrder/GetCancelOrderReasons")
        Observable<CancelOrderReasonsResponse> cancelOrderReasons();
    }

    public GetCancelOrderReasonsConnection() {
        interfaceApi = initRetrofit("https://app.shop.example/").create(CancelOrderReasonsApi.class);
    }

    public CancelOrderReasonsApi getInterfaceApi() {
        return interfaceApi;
    }

    public CustomObservable getCancelOrderReasons() {
        // The request takes no parameters, so every call hits the same endpoint with an identical
        // query.
        return new CustomObservable<>(interfaceApi.cancelOrderReasons());
    }

}
