/*
 * Requests customer cash data by mobile number from /Order/GetCustomerCashMandeh. The constructor
 * builds the Retrofit interface once and keeps it. getAll wraps a fresh Observable in a
 * CustomObservable on each call, while getInterfaceApi gives callers the raw interface.
 */
package com.zalvitro.connection.returnOrder;

import com.zalvitro.base.CustomMasterRetrofitConnection;
import com.zalvitro.base.CustomObservable;
import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.GetReqPayResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class GetPayUserConnection<T extends WebApiErrorInterface> extends CustomMasterRetrofitConnection<T> {

    private final TransactionDetailsApi interfaceApi;

    interface TransactionDetailsApi {
        @GET("/Order/GetCustomerCashMandeh")
        Observable<GetReqPayResponse> getAll(@Query("customerMobile") String customerMobile);
    }

    public GetPayUserConnection() {
        interfaceApi = initRetrofit("https://app.shop.example/").create(TransactionDetailsApi.class);
    }

    public TransactionDetailsApi getInterfaceApi() {
        return interfaceApi;
    }

    public CustomObservable getAll(String customerMobile) {
        // Retrofit omits a @Query parameter whose value is null, so a null mobile sends the
        // request with no customerMobile at all.
        return new CustomObservable<>(interfaceApi.getAll(customerMobile));
    }

}
