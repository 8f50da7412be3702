/*
 * Fetches the summary of one customer order by id. The Retrofit interface is built once in the
 * constructor. getAll places the id in the URL path and wraps the GET Observable in a
 * CustomObservable.
 */
package com.zalvitro.connection.transaction;

import com.zalvitro.base.CustomMasterRetrofitConnection;
import com.zalvitro.base.CustomObservable;
import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.transaction.TransactionDetailsResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public class TransactionDetailsConnection<T extends WebApiErrorInterface> extends CustomMasterRetrofitConnection<T> {

    private final TransactionDetailsApi interfaceApi;

    interface TransactionDetailsApi {
        @GET("/C/CustomerOrder/GetCustomerOrderSummary/{orderId}")
        Observable<TransactionDetailsResponse> getAll(@Path("orderId") long orderId);
    }

    public TransactionDetailsConnection() {
        interfaceApi = initRetrofit("https://app.shop.example/").create(TransactionDetailsApi.class);
    }

    public TransactionDetailsApi getInterfaceApi() {
        return interfaceApi;
    }

    public CustomObservable getAll(Long orderId) {
        // orderId is unboxed to long, so a null value throws a NullPointerException; an id of 42
        // requests /C/CustomerOrder/GetCustomerOrderSummary/42.
        return new CustomObservable<>(interfaceApi.getAll(orderId));
    }

}
