/*
 * Fetches the customer's scheduled active basket with a GET and passes the whole response object
 * to the listener, not just its data. The request runs on the io scheduler, and handleResponse
 * runs on the main thread.
 */
package com.zalvitro.connection.basket;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.basket.WebApiGetScheduleActiveShoppingCartCustomerInterface;
import com.zalvitro.model.basket.GetScheduleActiveShoppingCartCustomerResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The customer's active basket split into delivery parts, each with its shipping types and
 * delivery times.
 */
public class GetScheduleActiveShoppingCartCustomerConnection<T extends WebApiGetScheduleActiveShoppingCartCustomerInterface> extends MasterRetrofitConnection<T> {

    /**
     * Retrofit drops the customerId query parameter when it is null. The returned Disposable stops
     * delivery to the handlers.
     */
    public Disposable getItems(Long customerId) {
        return initRetrofit("https://app.shop.example/")
                .create(Api.class)
                .getItems(customerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    /**
     * The listener receives the response itself and must read the delivery parts from it.
     */
    public void handleResponse(GetScheduleActiveShoppingCartCustomerResponse response) {
        if (responseIsOk(response) && mWebApiListener != null) {
            mWebApiListener.dataReceive(response);
        }
    }

    interface Api {
        /**
         * Unlike the other basket endpoints here, this path has no /C prefix. Its leading slash
         * resolves it from the host root.
         */
        @GET("/Order/GetScheduleActiveShoppingCartCustomer")
        Observable<GetScheduleActiveShoppingCartCustomerResponse> getItems(@Query("customerId") Long customerId);
    }
}
