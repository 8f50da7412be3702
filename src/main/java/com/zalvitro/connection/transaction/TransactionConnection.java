/*
 * Pages through a customer's orders. The constructor creates the Retrofit interface once, and
 * getAll wraps each fresh GET Observable in a CustomObservable. The base class is bound to
 * WebApiErrorInterface regardless of T.
 */
package com.zalvitro.connection.transaction;

import com.zalvitro.base.CustomMasterRetrofitConnection;
import com.zalvitro.base.CustomObservable;
import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.webapiresponse.TransactionResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class TransactionConnection<T> extends CustomMasterRetrofitConnection<WebApiErrorInterface> {

    private final TransactionApi interfaceApi;

    interface TransactionApi {
        @GET("/C/CustomerOrder/GetOrderByCustomerId")
        Observable<TransactionResponse> getAll(@Query("customerId") long customerId, @Query("pageNumber") int pageNumber, @Query("pageSize") long pageSize);
    }

    public TransactionConnection() {
        interfaceApi = initRetrofit("https://app.shop.example/").create(TransactionApi.class);
    }

    public TransactionApi getInterfaceApi() {
        return interfaceApi;
    }

    public CustomObservable getAll(long customerId, int pageNumber, int pageSize) {
        // pageSize is widened from int to long for the interface, so getAll(5, 2, 20) requests
        // ?customerId=5&pageNumber=2&pageSize=20.
        return new CustomObservable<>(interfaceApi
                .getAll(customerId, pageNumber, pageSize));
    }

}
